// Ads SDK stand-in: a string formatter.
package s5;

public final class yy1 {
    public static String j(String format, Object... args) {
        return String.format(format, args);
    }
}
