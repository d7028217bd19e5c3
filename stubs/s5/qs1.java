// Ads SDK stand-in: a handler that does nothing.
package s5;

public final class qs1 implements ds1 {
    @Override
    public void e() {}

    @Override
    public void b(int id) {}

    @Override
    public void C(String value) {}
}
