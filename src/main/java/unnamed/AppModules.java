/*
 * Builds one module registry at class load, configures it through CoroutineLauncher with a
 * ModuleSetup, and exposes it as REGISTRY.
 */
package unnamed;

import kotlin.Unit;

public abstract class AppModules {
    public static final ModuleRegistry REGISTRY;

    static {
        ModuleRegistry registry = new ModuleRegistry();
        CoroutineLauncher.configure(registry, new ModuleSetup(19));
        Unit unit = Unit.INSTANCE;
        REGISTRY = registry;
    }
}
