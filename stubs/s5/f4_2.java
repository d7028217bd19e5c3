// Ads SDK stand-in: a media source.
package s5;

public interface f4_2 {
    i_2 a();
    long c(qy2 source);
    void f(long value);
}
