/*
 * Lazily creates and caches Android EdgeEffect objects, all tinted with one color and sized from
 * one packed size value. Each of the four getters builds its effect through createEffect on first
 * use and returns the cached instance afterwards. Because of this, a later change to size only
 * reaches effects created after it. Two static helpers report whether an effect is still animating
 * or visibly stretched, and both treat a null effect as false.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectHolder {
   public final Context context;
   public final int color;
   /**
    * Two ints packed into one long, in the high and low 32 bits; while it equals zero, new effects
    * keep their default size.
    */
   public long size = 0L;
   public EdgeEffect topEffect;
   public EdgeEffect bottomEffect;
   public EdgeEffect leftEffect;
   public EdgeEffect rightEffect;
   public EdgeEffect horizontalStartEffect;
   public EdgeEffect horizontalEndEffect;
   public EdgeEffect verticalStartEffect;
   public EdgeEffect verticalEndEffect;

   public EdgeEffectHolder(Context context, int color) {
      this.context = context;
      this.color = color;
   }

   public static final boolean isAnimating(EdgeEffect effect) {
      boolean animating;
      if (effect == null) {
         animating = false;
      } else {
         animating = true ^ effect.isFinished();
      }

      return animating;
   }

   /**
    * Stretch distance is read only on API 31 and later; on older versions it counts as zero, so
    * the result is false there.
    */
   public static final boolean isStretched(EdgeEffect effect) {
      boolean stretched = true;
      if (effect == null) {
         stretched = false;
      } else {
         float distance;
         if (Build.VERSION.SDK_INT >= 31) {
            distance = lx0.c(effect);
         } else {
            distance = 0.0F;
         }

         if (distance == 0.0F) {
            stretched = false;
         }
      }

      return stretched;
   }

   public final EdgeEffect createEffect(Orientation orientation) {
      EdgeEffect effect;
      // API 31 and later get the effect from lx0.a; older versions use ThresholdEdgeEffect.
      if (Build.VERSION.SDK_INT >= 31) {
         effect = lx0.a(this.context);
      } else {
         effect = new ThresholdEdgeEffect(this.context);
      }

      effect.setColor(this.color);
      if (!PackedSize.sameSize(this.size, 0L)) {
         long packed;
         // Vertical effects take the high half as the first setSize argument; horizontal effects
         // swap the halves. For example, high 1080 and low 300 give setSize(1080, 300) vertically
         // and setSize(300, 1080) horizontally.
         if (orientation == Orientation.Vertical) {
            packed = this.size;
            effect.setSize((int)(packed >> 32), (int)(packed & 4294967295L));
         } else {
            packed = this.size;
            effect.setSize((int)(packed & 4294967295L), (int)(packed >> 32));
         }
      }

      return effect;
   }

   public final EdgeEffect getVerticalEndEffect() {
      EdgeEffect current = this.verticalEndEffect;
      EdgeEffect effect = current;
      if (current == null) {
         effect = this.createEffect(Orientation.Vertical);
         this.verticalEndEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getHorizontalStartEffect() {
      EdgeEffect current = this.horizontalStartEffect;
      EdgeEffect effect = current;
      if (current == null) {
         effect = this.createEffect(Orientation.Horizontal);
         this.horizontalStartEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getHorizontalEndEffect() {
      EdgeEffect current = this.horizontalEndEffect;
      EdgeEffect effect = current;
      if (current == null) {
         effect = this.createEffect(Orientation.Horizontal);
         this.horizontalEndEffect = effect;
      }

      return effect;
   }

   public final EdgeEffect getVerticalStartEffect() {
      EdgeEffect current = this.verticalStartEffect;
      EdgeEffect effect = current;
      if (current == null) {
         effect = this.createEffect(Orientation.Vertical);
         this.verticalStartEffect = effect;
      }

      return effect;
   }
}
