// Ads SDK stand-in: an ad size handler.
package s5;

public interface ds1 {
    void e();
    void b(int id);
    void C(String value);
}
