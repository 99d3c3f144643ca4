/*
 * Exposes one static LazyStateProvider, built from a ProviderFactory7 given the argument 13.
 */
package unnamed;

public abstract class DispatcherHolder3 {
    public static final LazyStateProvider DISPATCHER = new LazyStateProvider(new ProviderFactory7(13));
}
