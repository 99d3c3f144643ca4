/*
 * Two-argument lambda that renders a ScreenRenderer when it is given a Composer and a number. Both
 * kind branches make the same render call, with flags that ArrayUtils.toBitMask builds from a mask
 * of 1, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class ScreenLambda extends Lambda implements Function2 {
   public final ScreenRenderer renderer;
   public final int kind;

   public ScreenLambda(ScreenRenderer renderer, int arity, int kind) {
      this.kind = kind;
      this.renderer = renderer;
      // Passes 2 as the lambda arity to the base class. The arity constructor argument is not
      // stored.
      super(2);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (kind) {
     case 0: {
                  Composer var5 = (Composer) p1;
                  ((Number) p2).intValue();
                  int mask = 1;
                  int flags = ArrayUtils.toBitMask(mask);
                  renderer.render(var5, flags);
                  return Unit.INSTANCE;
               }
     default: {
                  Composer var3 = (Composer) p1;
                  ((Number) p2).intValue();
                  int mask = 1;
                  int flags = ArrayUtils.toBitMask(mask);
                  renderer.render(var3, flags);
                  return Unit.INSTANCE;
               }
      }
   }
}
