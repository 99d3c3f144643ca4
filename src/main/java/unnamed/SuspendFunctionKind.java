/*
 * Function-kind descriptor built from a class key, a class-name prefix and a code. Its one shared
 * constant pairs the reflect package key with the KSuspendFunction prefix and reuses the plain
 * suspend kind's code.
 */
package unnamed;

public final class SuspendFunctionKind extends FunctionKindBase {
    public static final SuspendFunctionKind suspendFunction = new SuspendFunctionKind(BuiltinPackages.REFLECT, "KSuspendFunction", PlainSuspendFunctionKind.INSTANCE.code);

    public SuspendFunctionKind(ClassKey classKey, String classNamePrefix, int code) {
        super(classKey, classNamePrefix, code);
    }
}
