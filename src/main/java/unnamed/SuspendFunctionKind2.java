/*
 * Singleton function-type kind named SuspendFunction under KnownPaths.COROUTINES, with an index
 * one below that of PlainFunctionKind.
 */
package unnamed;

public final class SuspendFunctionKind2 extends FunctionTypeKind {
   public static final SuspendFunctionKind2 INSTANCE = new SuspendFunctionKind2(KnownPaths.COROUTINES, "SuspendFunction", PlainFunctionKind.INSTANCE.index - 1);

   public SuspendFunctionKind2(KeyPath packagePath, String name, int index) {
      super(packagePath, name, index);
   }
}
