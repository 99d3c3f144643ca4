/*
 * Value holder for an axis: a maximum value and a count of lines. equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

public final class YAxis {
   public final int linesCount;
   public final double maxValue;

   public YAxis(double maxValue, int linesCount) {
      this.maxValue = maxValue;
      this.linesCount = linesCount;
   }

   @Override
   public final int hashCode() {
      // The 31 multiplier mixes both fields, so swapping equal-hash parts still changes the
      // result.
      return Double.hashCode(this.maxValue) * 31 + Integer.hashCode(this.linesCount);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof YAxis)) {
         return false;
      } else {
         YAxis axis = (YAxis)other;
         // Double.compare, not ==, so NaN equals NaN and 0.0 differs from -0.0, in line with
         // Double.hashCode.
         if(Double.compare(this.maxValue, axis.maxValue) != 0) {
            return false;
         } else {
            return this.linesCount == axis.linesCount;
         }
      }
   }

   @Override
   public final String toString() {
      // Gives, for example, YAxis(maxValue=10.0, linesCount=5).
      StringBuilder builder = new StringBuilder();
      builder.append("YAxis(maxValue=");
      builder.append(this.maxValue);
      builder.append(", linesCount=");
      builder.append(this.linesCount);
      builder.append(')');
      return builder.toString();
   }
}
