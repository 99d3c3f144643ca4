/*
 * Holds one shared ConfigMap, filled once at class load by a ConfigInitializer created with 15.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolderOne {

    public static final ConfigMap config = new ConfigMap();

    static {
        ConfigBuilders.apply(config, new ConfigInitializer(15));
        Unit unit = Unit.INSTANCE;
    }
}
