package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Function reference to FactoryTarget's no-argument constructor; each invoke builds a new
 * FactoryTarget.
 */
public final class ObjectFactoryFunction extends ReflectiveFunctionReference implements Function0 {

    /**
     * Shared instance that records arity 0 and the constructor's signature.
     */
    public static final ObjectFactoryFunction INSTANCE = new ObjectFactoryFunction(0, FactoryTarget.class, "<init>", "<init>()V", 0);

    public ObjectFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new FactoryTarget();
    }

}
