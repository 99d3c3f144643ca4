/*
 * Builds one shared Configuration when the class loads, handing it with a new DiModuleInitializer
 * to applyConfig.
 */
package unnamed;

import kotlin.Unit;

public abstract class DefaultConfig {
    public static final Configuration config;

    static {
        final Configuration instance = new Configuration();
        CoreFunctions.applyConfig(instance, new DiModuleInitializer(20));
        Unit unit = Unit.INSTANCE;
        config = instance;
    }
}
