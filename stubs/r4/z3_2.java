// Ads SDK stand-in: an ad configuration.
package r4;

public final class z3_2 {
    public String w;
}
