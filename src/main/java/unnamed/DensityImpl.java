/*
 * Immutable Density value holding a display density and a font scale, with value equality, hashing
 * and a readable toString.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class DensityImpl implements Density {
   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final String toString() {
      // Prints both fields in the form DensityImpl(density=..., fontScale=...).
      return TextFormat.appendAndClose(new StringBuilder("DensityImpl(density=").append(this.density).append(", fontScale="), this.fontScale, ')');
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DensityImpl)) {
         return false;
      } else {
         DensityImpl that = (DensityImpl)other;
         // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
         // consistent with Float.hashCode.
         if (Float.compare(this.density, that.density) != 0) {
            return false;
         } else {
            return Float.compare(this.fontScale, that.fontScale) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines as 31 * hash(density) + hash(fontScale), so swapping the two values usually
      // changes the hash.
      int densityHash = Float.hashCode(this.density) * 31;
      return Float.hashCode(this.fontScale) + densityHash;
   }
}
