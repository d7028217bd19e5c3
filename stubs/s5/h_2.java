// Ads SDK stand-in: a time range.
package s5;

public final class h_2 implements i_2 {
    public h_2(long start, long length) {}
}
