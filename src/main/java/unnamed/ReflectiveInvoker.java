/*
 * KindTag variant that handles interface default methods through reflection. It marks default
 * methods as skipped and invokes them through DefaultMethods.invokeDefault. It names a parameter
 * by its compiled name when the class file keeps one, and otherwise falls back to the parent's
 * description.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectiveInvoker
extends KindTag {
    public ReflectiveInvoker() {
        super(17);
    }

    @Override
    public final boolean isSkipped(Method method) {
        return method.isDefault();
    }

    @Override
    public final Object invokeUnsupported(Class declaringClass, Object proxy, Method method, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        return DefaultMethods.invokeDefault(declaringClass, proxy, method, args);
    }

    @Override
    public final String describeParameter(Method method, int n) {
        // n is a zero-based index, and an index out of range throws
        // ArrayIndexOutOfBoundsException.
        Parameter parameter = method.getParameters()[n];
        if (parameter.isNamePresent()) {
            return "parameter '" + parameter.getName() + "'";
        }
        return super.describeParameter(method, n);
    }
}
