/*
 * Wraps an AnimatedImageDrawable as a held value. get returns the drawable, getType reports
 * Drawable, and release stops the animation and clears its callbacks. getSize estimates memory
 * from the drawable's intrinsic size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableResource implements ValueHolder33 {
   public final AnimatedImageDrawable drawable;

   public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
      this.drawable = drawable;
   }

   @Override
   public final void release() {
      this.drawable.stop();
      this.drawable.clearAnimationCallbacks();
   }

   @Override
   public final Class getType() {
      return Drawable.class;
   }

   @Override
   public final Object get() {
      return this.drawable;
   }

   @Override
   public final int getSize() {
      int width = this.drawable.getIntrinsicWidth();
      int pixels = this.drawable.getIntrinsicHeight() * width;
      // The estimate covers two full ARGB_8888 frames. For example, a 100 by 50 drawable at 4
      // bytes per pixel gives 4 * 5000 * 2 = 40000.
      return ThreadUtils.getBytesPerPixel(Bitmap.Config.ARGB_8888) * pixels * 2;
   }
}
