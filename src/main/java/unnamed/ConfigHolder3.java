/*
 * Holds one shared ConfigValues that is built once at class load, by applying ModuleRegistrar3(3)
 * through ConfigBlocks.apply.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolder3 {

    public static final ConfigValues defaultConfig;

    static {
        ConfigValues config = new ConfigValues();
        ConfigBlocks.apply(config, new ModuleRegistrar3(3));
        Unit unit = Unit.INSTANCE;
        defaultConfig = config;
    }
}
