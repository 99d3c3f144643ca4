/*
 * Both constructors forward to FunctionReferenceBase. The first supplies
 * CallableReference.NO_RECEIVER and moves its trailing int ahead of the class.
 */
package unnamed;

public class ReflectiveFunctionReference extends FunctionReferenceBase {
    public ReflectiveFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, i2, cls, CallableReference.NO_RECEIVER, str, str2);
    }

    public ReflectiveFunctionReference(int i, int i2, Class cls, Object receiver, String str, String str2) {
        super(i, i2, cls, receiver, str, str2);
    }
}
