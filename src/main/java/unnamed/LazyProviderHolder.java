/*
 * Singleton provider that wraps new measurement flags in a lazy instance, and on each get returns
 * that instance's current value cast to LayoutFlags.
 */
package unnamed;

public final class LazyProviderHolder implements ValueProvider3 {
    public static final LazyProviderHolder INSTANCE = new LazyProviderHolder();
    public final LazyInstance provider;

    public LazyProviderHolder() {
        MeasurementFlags3 flags = new MeasurementFlags3();
        this.provider = new LazyInstance(flags);
    }

    @Override
    public final Object get() {
        return (LayoutFlags) this.provider.value;
    }
}
