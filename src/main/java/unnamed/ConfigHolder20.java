/*
 * Holds one shared LazyStateProvider, created at class load from ProviderFactory8(24).
 */
package unnamed;

public abstract class ConfigHolder20 {

    public static final LazyStateProvider config;

    static {
        config = new LazyStateProvider(new ProviderFactory8(24));
    }
}
