/*
 * Holds two suppliers, for a value and its maximum, that are read only when the range is formatted
 * as text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
   public final Function0 maxValue;
   public final Function0 value;

   public ScrollAxisRange(Function0 value, Function0 maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      // Both suppliers are invoked on every call and must return a Number, or the cast throws.
      return "ScrollAxisRange(value="
         + ((Number)this.value.invoke()).floatValue()
         + ", maxValue="
         + ((Number)this.maxValue.invoke()).floatValue()
         + ", reverseScrolling=false)";
   }
}
