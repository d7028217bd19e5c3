// Ads SDK stand-in: settings; d.c.a(flag) reads a flag.
package r4;

import s5.Flag;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Settings c = new Settings();

    public static final class Settings {
        public Object a(Flag flag) {
            return flag.e();
        }
    }
}
