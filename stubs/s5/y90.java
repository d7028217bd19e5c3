// Ads SDK stand-in: debug-logging state c, under lock b.
package s5;

public final class y90 {
    public static final Object b = new Object();
    public static boolean c;
}
