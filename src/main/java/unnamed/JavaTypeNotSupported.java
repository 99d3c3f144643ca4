/*
 * Kotlin function reference whose shared INSTANCE describes a zero-argument function named
 * javaTypeNotSupported on ReflectionTypes. Its invoke throws KotlinReflectionInternalError every
 * time, so it never returns normally. That matches the Void return type in its signature string.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class JavaTypeNotSupported extends FunctionReferenceImpl implements Function0 {
   public static final JavaTypeNotSupported INSTANCE = new JavaTypeNotSupported(0, ReflectionTypes.class, "javaTypeNotSupported", "javaTypeNotSupported()Ljava/lang/Void;", 1);

   public JavaTypeNotSupported(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      throw new KotlinReflectionInternalError("javaType for captured types is not supported", 0);
   }
}
