/*
 * Supplies values by delegating get() to a volatile provider field, which must be set before the
 * first call, next to two shared sentinel constants.
 */
package unnamed;

public final class DoubleCheckProvider implements SupplierBase {
    public static final TaggedCallbackDispatcher UNINITIALIZED = new TaggedCallbackDispatcher(18);
    public static final FirebaseExecutorProvider NO_OP = new FirebaseExecutorProvider(6);
    public volatile SupplierBase provider;
    public TaggedCallbackDispatcher initializer;

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
