/*
 * Converts a number between an axis's value space and its transformed space, with kind choosing
 * the direction. Kind 0 clamps the input to [minValue, maxValue] before applying outputTransform.
 * Any other kind applies inputTransform first and clamps the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AxisValueConverter extends AggregatingStrategy implements Function1 {
   public final int kind;
   public final ValueAxis owner;

   public AxisValueConverter(ValueAxis owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      switch(this.kind) {
      case 0: {
         double num = ((Number)p1).doubleValue();
         ValueAxis axis = this.owner;
         // Example: with a range of [0, 10], an input of 15 becomes 10 before outputTransform
         // runs.
         return axis.outputTransform.apply(MathUtil.clamp(num, axis.minValue, axis.maxValue));
      }
      default: {
         double num = ((Number)p1).doubleValue();
         ValueAxis axis = this.owner;
         return MathUtil.clamp(axis.inputTransform.apply(num), axis.minValue, axis.maxValue);
      }
      }
   }
}
