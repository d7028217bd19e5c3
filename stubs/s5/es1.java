// Ads SDK stand-in: a working ad size handler; keeps what e, b and C set.
package s5;

import android.content.Context;

public final class es1 implements ds1 {
    public boolean started;
    public int id;
    public String value;

    public es1(Context context, int type) {}

    @Override
    public void e() {
        started = true;
    }

    @Override
    public void b(int id) {
        this.id = id;
    }

    @Override
    public void C(String value) {
        this.value = value;
    }
}
