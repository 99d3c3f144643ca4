/*
 * Pairs a RegistryKey with a factory function and a FeatureModuleInitializer built for each
 * instance; the static name set, which keeps insertion order, and the lock object are shared by
 * every instance.
 */
package unnamed;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;

public final class StateRegistry {
    public final RegistryKey key;
    public final FeatureModuleInitializer store;
    public final Function0 factory;

    public static final LinkedHashSet initializedNames = new LinkedHashSet();
    public static final Object LOCK = new Object();

    public StateRegistry(RegistryKey key, Function0 factory) {
        FeatureModuleInitializer initializer = new FeatureModuleInitializer(28);
        this.key = key;
        this.store = initializer;
        this.factory = factory;
    }
}
