/*
 * Builds a cipher object from a given security Provider, or throws if unavailable.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {
    Object createCipher(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
