// Ads SDK stand-in: a factory.
package s5;

public interface zy1 {
    Object zza_3();
}
