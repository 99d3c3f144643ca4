/*
 * Callable that writes its single argument into a reflected field of a fixed target object.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.Unit;

public final class FieldSetterCall extends MethodWrapper implements CallableMethod {
    public final Object target;

    public FieldSetterCall(Field field, boolean forceAccess, Object target) {
        super(field, forceAccess, false);
        this.target = target;
    }

    @Override // unnamed.CallableMethod
    public final Object call(Object[] args) throws IllegalAccessException {
        // The argument check runs before the write. The value stored is the first element of args,
        // and the call itself returns Unit.
        checkArguments(args);
        ((Field) this.member).set(this.target, IntArrays.first(args));
        return Unit.INSTANCE;
    }
}
