// Ads SDK stand-in: an error reporter.
package s5;

public interface y40 {
    void b(Throwable e, String message);
    void c(Throwable e, String message, float fraction);
}
