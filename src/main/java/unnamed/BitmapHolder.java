/*
 * Wraps a single Bitmap so it can be passed where a KpgMarker is expected.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapHolder implements KpgMarker {
   public final Bitmap bitmap;

   public BitmapHolder(Bitmap bitmap) {
      this.bitmap = bitmap;
   }
}
