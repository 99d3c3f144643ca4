/*
 * Two-argument function reference to FunctionLoader.loadFunction. invoke treats the first argument
 * as the loader and the second as the ProtoMessage, and returns whatever the loader produces.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadFunctionRef extends FunctionReference implements Function2 {
   /**
    * Arity 2 counts the receiver plus the message. The signature string names the referenced
    * method.
    */
   public static final LoadFunctionRef INSTANCE = new LoadFunctionRef(2, FunctionLoader.class, "loadFunction",
         "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
         0);

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((FunctionLoader) p1).loadFunction((ProtoMessage) p2);
   }

   public LoadFunctionRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
