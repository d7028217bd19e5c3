// Ads SDK stand-in: a debug-logging updater; its task turns y90.c on.
package t4;

import android.content.Context;

import s5.j42;
import s5.y90;

public final class v0 {
    public v0(Context context) {}

    public j42 b() {
        return () -> {
            synchronized (y90.b) {
                y90.c = true;
            }
        };
    }
}
