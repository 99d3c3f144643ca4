package unnamed;

import android.net.Uri;

/**
 * Immutable UriSource holding one Uri, which getUri returns as it is.
 */
public final class UriWrapper implements UriSource {
   public final Uri uri;

   public UriWrapper(Uri uri) {
      this.uri = uri;
   }

   public final Uri getUri() {
      return this.uri;
   }
}
