// Ads SDK stand-in: an error reporter that logs.
package q4;

import android.util.Log;

public final class r_2 {
    public static final r_2 C = new r_2();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void g(Throwable error, String where) {
            Log.w("Ads", where, error);
        }
    }
}
