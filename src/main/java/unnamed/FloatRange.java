/*
 * Represents the float range from 0.0 up to a given end. Two ranges are compared by their end
 * value, except that any two empty ranges are equal.
 */
package unnamed;

public final class FloatRange {
   public final float end;

   public FloatRange(float end) {
      this.end = end;
   }

   public final Comparable getEnd() {
      return this.end;
   }

   // the range always starts at 0.0, so it is empty when the end lies below it
   public final boolean isEmpty() {
      return !(0.0F <= this.end);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof FloatRange) {
         // For example, ends -1 and -5 are equal, and so is a NaN end, because 0.0F <= NaN is
         // false. hashCode returns -1 for every such range so that it agrees with equals.
         if (this.isEmpty() && ((FloatRange)other).isEmpty()) {
            return true;
         } else {
            float end = this.end;
            FloatRange range = (FloatRange)other;
            return end == range.end;
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      if (this.isEmpty()) {
         return -1;
      } else {
         byte factor = 31;
         // Float.hashCode(0.0F) is 0, so this result equals Float.hashCode(end).
         return factor * Float.hashCode(0.0F) + Float.hashCode(this.end);
      }
   }

   @Override
   public final String toString() {
      return "0.0.." + this.end;
   }
}
