/*
 * Function2 that returns the smaller of two numbers after taking intValue of each, shared through
 * the INSTANCE singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntMinFunction extends rz8 implements Function2 {
   public static final IntMinFunction INSTANCE = new IntMinFunction(2, j1c.class, "min", "min(II)I", 1);

   public IntMinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Fractions are truncated by intValue before comparing, so invoke(2.9, 3) gives 2.
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }
}
