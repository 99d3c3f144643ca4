/*
 * Builds one ConfigBuilder at class load, applies ConfigSetup(18) to it through
 * Configurators.configure and exposes the result as DEFAULT_CONFIG.
 */
package unnamed;

import kotlin.Unit;

public abstract class DefaultsHolder6 {
    public static final ConfigBuilder DEFAULT_CONFIG;

    static {
        ConfigBuilder override = new ConfigBuilder();
        Configurators.configure(override, new ConfigSetup(18));
        Unit resUnit = Unit.INSTANCE;
        DEFAULT_CONFIG = override;
    }
}
