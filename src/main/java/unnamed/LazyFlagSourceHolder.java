/*
 * Singleton ValueSupplier whose get returns the FlagSource held in an InstanceSupplier, which
 * wraps a RemoteFlags created along with the holder.
 */
package unnamed;

public final class LazyFlagSourceHolder implements ValueSupplier {
    public static final LazyFlagSourceHolder INSTANCE = new LazyFlagSourceHolder();
    public final InstanceSupplier lazy = new InstanceSupplier(new RemoteFlags());

    public LazyFlagSourceHolder() {
    }

    @Override
    public final Object get() {
        return (FlagSource) this.lazy.instance;
    }
}
