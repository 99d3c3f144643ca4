/*
 * Graphics helpers: a Matrix created lazily on first getMatrix call, and a swap of the two 32-bit
 * halves of a long.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class GraphicsUtils {
   public static final Object LAZY_MATRIX = LazyFactory.create(LazyMode.NONE, DefaultValueProvider.matrixFactory);

   public static final Matrix getMatrix() {
      return (Matrix) ((LazyValue) LAZY_MATRIX).getValue();
   }

   // Swaps the upper and lower 32 bits.
   public static final long swapHalves(long value) {
      // Masking with 4294967295 stops sign extension. For example, high 1 and low 2 come back as
      // high 2 and low 1, even when a half is negative.
      int low = (int) (value & 4294967295L);
      int high = (int) (value >> 32);
      return (((long) low & 4294967295L) << 32) | (long) high & 4294967295L;
   }
}
