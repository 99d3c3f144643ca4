/*
 * Holds one shared ConfigRegistry, created once in the static initializer and passed with
 * ConfigBuilder(17) to ie4.L.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolder15 {
    public static final ConfigRegistry defaultConfig;

    static {
        ConfigRegistry config = new ConfigRegistry();
        ie4.L(config, new ConfigBuilder(17));
        Unit unit = Unit.INSTANCE;
        defaultConfig = config;
    }
}
