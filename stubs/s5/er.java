// Ads SDK stand-in: flags.
package s5;

public final class er {
    public static final Flag d8 = new Flag();
}
