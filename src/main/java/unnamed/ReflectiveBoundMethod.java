/*
 * Wraps a reflective Method whose first parameter receives a fixed receiver, and exposes it as a
 * callable over the remaining parameters.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public final class ReflectiveBoundMethod extends MethodWrapper implements CallableMethod {
    public final boolean bindingEnabled;
    public final Object receiver;

    public ReflectiveBoundMethod(Method method, boolean z, Object obj) {
        // The parent is given the generic parameter types without the first one.
        super(method, false, argumentTypes(method));
        this.bindingEnabled = z;
        this.receiver = obj;
    }

    // The first generic parameter is the bound receiver and is dropped
    private static Type[] argumentTypes(Method method) {
        Type[] genericParameterTypes = method.getGenericParameterTypes();
        // Zero or one parameter leaves no callable arguments. Example: (Recv, String, int) yields
        // (String, int).
        if (genericParameterTypes.length <= 1) {
            return new Type[0];
        }
        int length = genericParameterTypes.length;
        RangeChecks.checkToIndex(length, genericParameterTypes.length);
        return Arrays.copyOfRange(genericParameterTypes, 1, length);
    }

    @Override // unnamed.CallableMethod
    public final Object call(Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        // The arguments are checked before the receiver is prepended.
        checkArguments(objArr);
        PathBuilder pathBuilder = new PathBuilder(2);
        pathBuilder.add(this.receiver);
        pathBuilder.addAll(objArr);
        ArrayList arrayList = pathBuilder.items;
        // The receiver goes first and callMethod gets a null instance, so the receiver reaches the
        // method only as its first argument.
        return callMethod(null, arrayList.toArray(new Object[arrayList.size()]));
    }
}
