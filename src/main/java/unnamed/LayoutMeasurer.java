/*
 * Measure policy whose behavior is chosen by variant. Variant 0 passes the stored layout direction
 * to the primary object and reports an empty 0x0 layout. Any other variant splits the children by
 * whether B() returns a ValueHolder17. The rest are measured against rectangles from the secondary
 * function and placed at the rectangles' rounded corners. The ValueHolder17 children go through
 * ComposableUtils.t with the primary function. The result fills the constraint size, with an ore
 * holding both placed lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class LayoutMeasurer implements MeasurePolicy {
   public final int variant;
   public final Object primary;
   public final Object secondary;

   public LayoutMeasurer(int variant, Object primary, Object secondary) {
      this.variant = variant;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final MeasureResult measure(Paginator scope, List measurables, long constraints) {
      switch (this.variant) {
         case 0:
            ((mbe)this.primary).setParentLayoutDirection((LayoutDirection)secondary);
            return Paginator.b0(scope, 0, 0, SwitchLambda.ignoreSpatialEvent);
         default: {
            int count = measurables.size();
            ArrayList regular = new ArrayList(count);
            int regularSize = measurables.size();

            for(int i = 0; i < regularSize; ++i) {
               Object measurable = measurables.get(i);
               if (!(((Measurable)measurable).B() instanceof ValueHolder17)) {
                  regular.add(measurable);
               }
            }

            // Rectangle i is paired by position with regular child i, so each non-null rectangle
            // needs a regular child at the same index. A null rectangle skips its child without
            // shifting later pairs.
            List rects = (List)((Function0)this.secondary).invoke();
            ArrayList placed;
            if (rects != null) {
               placed = new ArrayList(rects.size());
               int rectCount = rects.size();

               for(int i = 0; i < rectCount; ++i) {
                  FloatRect rect = (FloatRect)rects.get(i);
                  Pair entry;
                  if (rect != null) {
                     float top = rect.top;
                     float left = rect.left;
                     // The max size is the floored rectangle extent, and the position rounds the
                     // corner. For example, left 10.4, right 60.9 and top 3.6 give a max width of
                     // 50 and an x, y of 10, 4.
                     IntPair3 placeable = ((Measurable)regular.get(i)).z(ConstraintsFactory.b(0, (int)(float)Math.floor(rect.right - left), 0, (int)(float)Math.floor(rect.bottom - top), 5));
                     int x = Math.round(left);
                     // x in the high 32 bits, y in the low 32 bits
                     long packed = Math.round(top) & 4294967295L | (long)x << 32;
                     IntPair2 offset = new IntPair2(packed);
                     entry = new Pair(placeable, offset);
                  } else {
                     entry = null;
                  }

                  if (entry != null) {
                     placed.add(entry);
                  }
               }
            } else {
               // With no rectangle list, placed stays null and is passed on as is.
               placed = null;
            }

            int otherCount = measurables.size();
            ArrayList others = new ArrayList(otherCount);
            int otherSize = measurables.size();

            for(int i = 0; i < otherSize; ++i) {
               Object measurable = measurables.get(i);
               if (((Measurable)measurable).B() instanceof ValueHolder17) {
                  others.add(measurable);
               }
            }

            ArrayList placedOthers = ComposableUtils.t(others, (Function0)this.primary);
            return Paginator.b0(scope, v44.i(constraints), v44.h(constraints), new ore(22, placed, placedOthers));
         }
      }
   }
}
