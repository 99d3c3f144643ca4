package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Horizontal alignment by bias: -1 is the start, 0 the centre, 1 the end.
 */
public final class v82 implements rg0 {

   public final float bias;

   public v82(final float bias) {
      this.bias = bias;
   }

   @Override
   public final int a(int size, int space, LayoutDirection layoutDirection) {
      LayoutDirection ltr = LayoutDirection.Ltr;
      float bias = this.bias;
      float directedBias = bias;
      if (layoutDirection != ltr) {
         // In right-to-left layouts the bias is mirrored, so the start stays on the reading side.
         directedBias = bias * -1;
      }

      // Example: size 20, space 100, bias 0 gives round(1 * 40) = 40. Bias 1 gives 80, and bias -1
      // gives 0.
      return Math.round((1 + directedBias) * ((space - size) / 2.0F));
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof v82)) {
         return false;
      } else {
         v82 other = (v82) o;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
         return Float.compare(this.bias, other.bias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      return new StringBuilder("Horizontal(bias=").append(this.bias).append(')').toString();
   }
}
