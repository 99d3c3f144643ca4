/*
 * Produces random string tokens from one shared SecureRandom.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;

public abstract class RandomTokenGenerator {
   public static final SecureRandom random = new SecureRandom();

   public static String generateToken() {
      byte[] bytes = new byte[16];
      random.nextBytes(bytes);
      // With flags 11 (URL-safe, no padding, no wrap), 16 bytes encode to 22 characters.
      return Base64.encodeToString(bytes, 11);
   }
}
