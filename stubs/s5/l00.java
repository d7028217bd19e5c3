// Ads SDK stand-in: a JSON transformer.
package s5;

import org.json.JSONObject;

public interface l00 {
    Object a(JSONObject json);
}
