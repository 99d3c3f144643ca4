/*
 * Image transformation that leaves resources untouched, shared as a single instance.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ImageTransformation {

   public static final IdentityTransformation INSTANCE = new IdentityTransformation();

   @Override
   public final ValueHolder33 transform(Context context, ValueHolder33 resource, int width, int height) {
      // Returns the same resource whatever width and height are requested.
      return resource;
   }

   @Override
   public final void updateCacheKey(MessageDigest digest) {
   }
}
