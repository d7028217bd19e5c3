// Ads SDK stand-in: charset constants.
package s5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class n00 {
    public static final Charset a = StandardCharsets.UTF_8;
}
