/*
 * Builds one ModuleRegistry at class load, registers a ModuleInitializer in it, and exposes it as
 * appConfig.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolder9 {
    public static final ModuleRegistry appConfig;

    static {
        ModuleRegistry registry = new ModuleRegistry();
        CoroutineLauncher.register(registry, new ModuleInitializer(25));
        Unit unit = Unit.INSTANCE;
        appConfig = registry;
    }
}
