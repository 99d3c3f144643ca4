/*
 * Abstract source of a Rect; each subclass decides how getBounds computes it.
 */
package unnamed;

import android.graphics.Rect;

public abstract class BoundsProvider {
   public BoundsProvider() {
   }

   public abstract Rect getBounds();
}
