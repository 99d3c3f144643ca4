/*
 * Layer type built on k42 that draws nothing and reports empty bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public final class v7d extends k42 {

   public v7d(final uob drawable, final rya layer) {
      super(drawable, layer);
   }

   @Override
   public final void c(RectF bounds, Matrix matrix, boolean applyParents) {
      super.c(bounds, matrix, applyParents);
      // Runs after super, replacing the bounds the superclass computed with an empty rectangle.
      bounds.set(0.0F, 0.0F, 0.0F, 0.0F);
   }

   /**
    * Drawing does nothing, whatever canvas, alpha or shadow is passed.
    */
   @Override
   public final void h(Canvas canvas, Matrix matrix, int alpha, cn5 shadow) {
   }
}
