// Ads SDK stand-in: a digest factory.
package s5;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface ff2 {
    Object b(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
