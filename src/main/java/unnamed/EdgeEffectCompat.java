/*
 * Wraps three EdgeEffect calls so each tries the newer platform form first and, if that throws
 * anything, falls back to an older form or a neutral result.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

   public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
      try {
         return new EdgeEffect(context, attrs);
      } catch (Throwable e) {
         // Any failure of the attribute constructor still yields a plain effect, only without the
         // attributes.
         return new EdgeEffect(context);
      }
   }

   public static float getDistanceSafe(EdgeEffect effect) {
      try {
         return effect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }

   public static float onPullDistanceSafe(EdgeEffect effect, float deltaDistance, float displacement) {
      try {
         return effect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // Older platforms only offer onPull.
         effect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }
}
