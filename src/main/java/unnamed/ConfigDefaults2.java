/*
 * Builds one ObserverRegistry when the class loads, configures it through CoroutineLauncher with
 * DefaultsSetup(4), and shares it as defaults.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigDefaults2 {
    public static final ObserverRegistry defaults;

    static {
        ObserverRegistry registry = new ObserverRegistry();
        CoroutineLauncher.configure(registry, new DefaultsSetup(4));
        Unit unit = Unit.INSTANCE;
        defaults = registry;
    }
}
