package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Validates the arguments, then invokes the underlying method without a receiver.
public final class MethodInvoker extends MethodWrapper implements CallableMethod {

    public MethodInvoker(Method method, boolean isAccessible, int flags) {
        super(method, isAccessible, flags);
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
        validate(args);
        // A null receiver is passed, so the wrapped method must be callable without an instance.
        return invokeWith(null, args);
    }
}
