/*
 * Decides from an AuthToken and the current time whether the token should be treated as needing
 * renewal, using a one-hour margin. It also holds a compiled pattern for the token format.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
   public static TokenValidator instance;
   public static final long REFRESH_THRESHOLD_SECONDS;
   public static final Pattern TOKEN_PATTERN;
   public final BackoffHolder clock;

   public TokenValidator(BackoffHolder clock) {
      super();
      this.clock = clock;
   }

   // Returns true when the token is missing or expires within the refresh threshold.
   public final boolean isTokenValid(AuthToken authToken) {
      if (!TextUtils.isEmpty(authToken.token)) {
         // issuedAt and expiresIn must be in seconds, since the sum is compared with the current
         // time in seconds. Issued at 1000 with 3600 to live gives 4600. At now 1000 the result is
         // false, because 4600 >= 4600; at now 1001 it is true.
         long expiresAt = authToken.issuedAt + authToken.expiresIn;
         TimeUnit unit = TimeUnit.MILLISECONDS;
         if (expiresAt >= unit.toSeconds(System.currentTimeMillis()) + REFRESH_THRESHOLD_SECONDS) {
            return false;
         }
      }

      return true;
   }

   static {
      REFRESH_THRESHOLD_SECONDS = TimeUnit.HOURS.toSeconds(1L);
      // Matches the whole input only: an "A" followed by exactly 38 word characters or hyphens, 39
      // characters in all.
      TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
   }
}
