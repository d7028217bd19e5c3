// Ads SDK stand-in: flags.
package s5;

public final class ks {
    public static final Flag b = new Flag();
    public static final Flag c = new Flag();
    public static final Flag d = new Flag();
    public static final Flag e = new Flag();
}
