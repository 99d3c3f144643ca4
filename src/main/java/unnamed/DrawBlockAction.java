/*
 * Placement block that puts one IntPair3 into the scope passed to invoke, with the variant
 * deciding how. Most variants call s5e.k or s5e.h at offset zero. Variant 1 lifts the target by
 * its own height, and variant 6 places it directly, mirroring x outside left-to-right layouts.
 * Variant 10 shifts it by half the difference between its width and height. Every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawBlockAction implements Function1 {

   public final int variant;
   public final IntPair3 target;


   public DrawBlockAction(IntPair3 target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg) {
      int variant = this.variant;
      s5e scope = (s5e) arg;
      switch (variant) {
         case 0:
            s5e.k(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 1:
            {
            IntPair3 target = this.target;
            // The y offset is the negative height, so a target 50 high is placed 50 above the
            // origin.
            s5e.h(scope, target, 0, -target.height);
            return Unit.INSTANCE;
            }
         case 2:
            s5e.h(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 3:
            s5e.k(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 4:
            s5e.k(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 5:
            s5e.h(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 6:
            {
            LayoutDirection layoutDirection = scope.d();
            LayoutDirection ltr = LayoutDirection.Ltr;
            IntPair3 target = this.target;
            // Outside left-to-right layouts the x position is mirrored.
            if (layoutDirection != ltr && scope.e() != 0) {
               // With scope.e() at 300 and a width of 100, the target lands at x 200.
               int offsetX = scope.e() - target.width;
               int offsetY = (int) 0L;
               s5e.a(scope, target);
               // x is packed into the high 32 bits and y into the low 32. Because offsetY is zero,
               // the packed x equals offsetX, and target.placementOffset is added before placing.
               target.placeAt(IntPair2.add(offsetY & 0xffffffffL | (long) (offsetX - offsetY) << 32, target.placementOffset), 0.0F, null);
            } else {
               s5e.a(scope, target);
               target.placeAt(IntPair2.add(0L, target.placementOffset), 0.0F, null);
            }
            return Unit.INSTANCE;
            }
         case 7:
            s5e.h(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 8:
            s5e.h(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 9:
            s5e.k(scope, this.target, 0, 0);
            return Unit.INSTANCE;
         case 10:
            {
            IntPair3 target = this.target;
            int width = target.width;
            int height = target.height;
            // Java negates first, then divides, truncating toward zero. A width of 100 and a
            // height of 60 give offsets -20 and 20, and a difference of 41 gives -20 as well.
            s5e.h(scope, target, -(width - height) / 2, -(height - width) / 2);
            return Unit.INSTANCE;
            }
         default:
            s5e.h(scope, this.target, 0, 0);
            return Unit.INSTANCE;
      }
   }
}
