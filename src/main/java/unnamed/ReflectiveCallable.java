/*
 * Adapts a reflected callable to a two-argument call. computeReflected hands this object to the
 * factory held in ReflectionTypeFactory, and provide delegates to whatever getReflected returns.
 */
package unnamed;

public abstract class ReflectiveCallable extends CallableBase implements ValueProvider2 {
    public ReflectiveCallable() {
    }

    @Override
    public final ReflectedFunction computeReflected() {
        SwitchComponents switchComponents = ReflectionTypeFactory.factory;
        return switchComponents.createFunction(this);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments go in one array for the action from provide; the cast assumes the runtime
        // class is ReflectiveCallableImpl.
        return ((CallableAction) ((ReflectiveCallableImpl) this).provide()).call(new Object[]{obj, obj2});
    }

    @Override
    public final SuspendAction3 provide() {
        return ((ValueProvider2) getReflected()).provide();
    }

    public ReflectiveCallable(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
