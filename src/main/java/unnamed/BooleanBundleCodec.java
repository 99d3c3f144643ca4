/*
 * Wraps a Boolean in a new Bundle under the key "data" and reads it back with getBoolean, which
 * returns false when that key is absent.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

/**
 * Bundle codec for Boolean values.
 */
public final class BooleanBundleCodec implements Transformer6 {
   @Override
   public final Object transform(Object value) {
      return ((Bundle) value).getBoolean("data");
   }

   @Override
   public final Object transformWith(TransformSource source, Object value) {
      // Unboxing throws NullPointerException for a null value.
      boolean booleanValue = (Boolean) value;
      BaseBundle bundle = new Bundle();
      bundle.putBoolean("data", booleanValue);
      return bundle;
   }
}
