/*
 * Holds one static LazyStateProvider created from ProviderFactory2(1) at class load.
 */
package unnamed;

public abstract class LocalSettings {
    public static final LazyStateProvider INSTANCE = new LazyStateProvider(new ProviderFactory2(1));
}
