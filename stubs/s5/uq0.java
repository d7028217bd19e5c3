// Ads SDK stand-in: an ad listener.
package s5;

public interface uq0 {
    void h0(qp1 error);
}
