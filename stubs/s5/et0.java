// Ads SDK stand-in: a task status.
package s5;

public final class et0 {
    public et0(String name, int value) {}
}
