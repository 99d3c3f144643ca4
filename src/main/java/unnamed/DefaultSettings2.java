/*
 * Builds one ObserverRegistry at class load, launches a FeatureModuleInitializer(8) on it, then
 * shares it as DEFAULTS.
 */
package unnamed;

import kotlin.Unit;

public abstract class DefaultSettings2 {
    public static final ObserverRegistry DEFAULTS;

    static {
        ObserverRegistry settings = new ObserverRegistry();
        CoroutineLauncher.launch(settings, new FeatureModuleInitializer(8));
        Unit unit = Unit.INSTANCE;
        DEFAULTS = settings;
    }
}
