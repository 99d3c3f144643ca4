/*
 * Exposes one static LazyStateProvider, built from a ProviderFactory8 given the argument 27.
 */
package unnamed;

public abstract class ConfigHolder14 {
    public static final LazyStateProvider CONFIG = new LazyStateProvider(new ProviderFactory8(27));
}
