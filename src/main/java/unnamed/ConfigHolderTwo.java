/*
 * Holds one shared ConfigMap, filled once at class load by a ConfigInitializer created with 24.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolderTwo {

    public static final ConfigMap config = new ConfigMap();

    static {
        ConfigBuilders.apply(config, new ConfigInitializer(24));
        Unit unit = Unit.INSTANCE;
    }
}
