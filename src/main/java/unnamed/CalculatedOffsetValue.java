/*
 * Immutable pair of a double and a long offset, with value equality, hashing and a readable text
 * form.
 */
package unnamed;

public final class CalculatedOffsetValue {
   public final double calculatedValue;
   public final long offset;

   public CalculatedOffsetValue(double calculatedValue, long offset) {
      this.calculatedValue = calculatedValue;
      this.offset = offset;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this != other) {
         if(other instanceof CalculatedOffsetValue) {
            CalculatedOffsetValue value = (CalculatedOffsetValue)other;
            // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. The
            // offset comparison goes through LongHolder.isEqual.
            if(Double.compare(this.calculatedValue, value.calculatedValue) == 0 && LongHolder.isEqual(this.offset, value.offset)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as 31 * hash(calculatedValue) + hash(offset).
      int result = Double.hashCode(this.calculatedValue) * 31;
      return Long.hashCode(this.offset) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Value(calculatedValue=");
      builder.append(this.calculatedValue).append(", offset=");
      // The offset text comes from LongHolder.asString rather than from the raw number.
      String offsetText = LongHolder.asString(this.offset);
      return builder.append(offsetText).append(")").toString();
   }
}
