/*
 * Exposes one lazily computed value, built through MiscUtils.lazy from a FeatureModuleInitializer.
 */
package unnamed;

public abstract class LazyLocaleFormatter {
    public static final LazyValue lazyLocaleFormatter = MiscUtils.lazy(new FeatureModuleInitializer(19));
}
