/*
 * Shares one lazily initialised value through a static field and has no other state.
 */
package unnamed;

public abstract class FeatureModuleHolder {
    public static final LazyValue lazyInitializer = Lazies.lazy(new FeatureModuleInitializer(21));

    public FeatureModuleHolder() {
    }
}
