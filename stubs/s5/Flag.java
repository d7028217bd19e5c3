// Ads SDK stand-in: a boolean setting, false until set.
package s5;

public final class Flag {
    private boolean value;

    public Object e() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
