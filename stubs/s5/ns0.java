// Ads SDK stand-in: a listener notifier.
package s5;

public interface ns0 {
    void d(Object target);
}
