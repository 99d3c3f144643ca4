/*
 * Function reference to a two-argument integer max, registered as max on AbstractBinding. Its
 * invoke unboxes both arguments and returns the larger.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MaxIntFunction extends ReflectiveFunctionReference implements Function2 {
   public static final MaxIntFunction INSTANCE = new MaxIntFunction(2, AbstractBinding.class, "max", "max(II)I", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments must be Numbers; a long is truncated by intValue before the comparison.
      return Math.max(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MaxIntFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
