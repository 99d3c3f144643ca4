/*
 * Shared singleton scope that reports fixed defaults: left-to-right layout, a DensityImpl built
 * from two factors of 1.0, and an unspecified size. All three are constants, so every caller sees
 * the same values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class DefaultDensityScope implements SizedDensityScope {
   public static final DefaultDensityScope INSTANCE = new DefaultDensityScope();
   public static final LayoutDirection LAYOUT_DIRECTION;
   public static final DensityImpl DENSITY;

   static {
      LAYOUT_DIRECTION = LayoutDirection.Ltr;
      DENSITY = new DensityImpl(1.0F, 1.0F);
   }

   // Packed size whose width and height are both NaN (unspecified)
   @Override
   public final long getSize() {
      return 9205357640488583168L;
   }

   @Override
   public final Density getDensity() {
      return DENSITY;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return LAYOUT_DIRECTION;
   }
}
