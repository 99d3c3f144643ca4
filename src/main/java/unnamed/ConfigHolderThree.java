/*
 * Holds one shared ConfigMap, filled once at class load by a DiModuleInitializer created with 24.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolderThree {

    public static final ConfigMap config = new ConfigMap();

    static {
        ConfigBuilders.apply(config, new DiModuleInitializer(24));
        Unit unit = Unit.INSTANCE;
    }
}
