// Ads SDK stand-in: an ad request and its builder.
package k4;

public final class e_2 {
    public e_2(a_2 builder) {}

    public static final class a_2 {}
}
