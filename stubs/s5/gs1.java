// Ads SDK stand-in: a string check.
package s5;

public final class gs1 {
    public static boolean b(String value) {
        return value != null && !value.isEmpty();
    }
}
