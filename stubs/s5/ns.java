// Ads SDK stand-in: flags.
package s5;

public final class ns {
    public static final Flag a = new Flag();
}
