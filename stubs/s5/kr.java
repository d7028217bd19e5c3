// Ads SDK stand-in: a task runner; logs a failure under the task's name.
package s5;

import android.util.Log;

public final class kr {
    public static void c(j42 task, String name) {
        try {
            task.run();
        } catch (RuntimeException e) {
            Log.w("Ads", name, e);
        }
    }
}
