/*
 * Invokes a reflected method on a fixed target object. Arguments are first checked for
 * assignability, then passed through the inherited caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public final class MethodInvoker2 extends BaseMethodInvoker implements CallableMethod {
    public final Object target;

    public MethodInvoker2(Method method, Object obj) {
        super(method, EmptyItems.INSTANCE);
        this.target = obj;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        throwIfNotAssignable(args);
        // The argument array is copied before the call, so the callee cannot alter the caller's
        // array.
        Object[] copyOf = Arrays.copyOf(args, args.length);

        return this.caller.invoke(this.target, copyOf);
    }
}
