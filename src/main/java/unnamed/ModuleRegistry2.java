/*
 * Builds one DiModule at class initialization, runs CoroutineLauncher.L on it with
 * DiModuleInitializer(27), and then publishes it as MODULE.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleRegistry2 {
    public static final DiModule MODULE;

    static {
        DiModule module = new DiModule();
        CoroutineLauncher.L(module, new DiModuleInitializer(27));
        Unit unit = Unit.INSTANCE;
        MODULE = module;
    }
}
