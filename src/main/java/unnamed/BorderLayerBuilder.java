/*
 * Maps a DensityHolder to the result of its a method. The argument is a ui0 built from the stored
 * amount and from values picked by the active flag. When active, two poj.g values are built from
 * poj.q and poj.r, plus a poj.d effect from a weighted sum of the packed size. When inactive, only
 * a poj.s value is built, and the effect and second value stay null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BorderLayerBuilder implements Function1 {
   public final boolean active;
   public final long size;
   public final float amount;

   public BorderLayerBuilder(float amount, long size, boolean active) {
      this.active = active;
      this.size = size;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object target) {
      DensityHolder holder = (DensityHolder)target;
      boolean active = this.active;
      long size = this.size;
      zab primary;
      if (active) {
         primary = poj.g(poj.q, size, holder.a.b());
      } else {
         primary = poj.g(poj.s, size, holder.a.b());
      }

      zab secondary = null;
      if (active) {
         secondary = poj.g(poj.r, size, holder.a.b());
      }

      sd3 effect = null;
      if (active) {
         // weighted sum of the packed width (high bits) and height (low bits)
         float weighted = Float.intBitsToFloat((int)(size >> 32));
         weighted *= 12.0F;
         // Example: a high half of 10 and a low half of 4 give 10 * 12 + 4 * 7 = 148.
         weighted = Float.intBitsToFloat((int)(size & 4294967295L)) * 7.0F + weighted;
         effect = poj.d(weighted);
      }

      return holder.a(new ui0(primary, this.amount, effect, secondary));
   }
}
