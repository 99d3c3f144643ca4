/*
 * Function object that takes a reflected Field and returns a new ClassifierDescriptor built from
 * it. INSTANCE describes that constructor as a one-argument function reference.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function1;

public final class FieldWrapperFactory extends FunctionReference implements Function1 {
   public static final FieldWrapperFactory INSTANCE = new FieldWrapperFactory(1, ClassifierDescriptor.class, "<init>", "<init>(Ljava/lang/reflect/Field;)V", 0);

   @Override
   public final Object invoke(Object p1) {
      // The argument must be a java.lang.reflect.Field, or a ClassCastException is thrown.
      Field field = (Field) p1;
      return new ClassifierDescriptor(field);
   }

   public FieldWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
