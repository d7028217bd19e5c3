// Ads SDK stand-in: a logger.
package s5;

import android.util.Log;

public final class z90 {
    public static void f(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
