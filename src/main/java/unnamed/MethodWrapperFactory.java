/*
 * Adapts the MethodWrapper constructor into a Function1 that turns a reflected Method into a
 * MethodWrapper.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

public final class MethodWrapperFactory extends rz8 implements Function1 {
   /**
    * A shared instance describing that constructor as a one-argument function with its JVM
    * descriptor.
    */
   public static final MethodWrapperFactory ctorAdapter = new MethodWrapperFactory(1, MethodWrapper.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

   public MethodWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      // An argument that is not a Method fails here with ClassCastException.
      Method method = (Method) value;
      return new MethodWrapper(method);
   }
}
