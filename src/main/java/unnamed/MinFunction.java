/*
 * Callable reference to an int min function of two arguments, exposed as one shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends ReflectiveFunctionReference implements Function2 {
   public static final MinFunction INSTANCE;

   @Override
   public final Object invoke(Object first, Object second) {
      // Both arguments are narrowed with intValue, so 2.9 and 5L give min(2, 5) = 2, returned as a
      // boxed Integer.
      return Math.min(((Number)first).intValue(), ((Number)second).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   static {
      INSTANCE = new MinFunction(2, AbstractBinding.class, "min", "min(II)I", 1);
   }
}
