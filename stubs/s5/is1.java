// Ads SDK stand-in: the ad size handlers' switch, off until set.
package s5;

public final class is1 {
    public static boolean enabled;

    public static boolean a() {
        return enabled;
    }
}
