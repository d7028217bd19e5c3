// Ads SDK stand-in: a value supplier.
package h2;

public interface h_2 {
    Object get();
}
