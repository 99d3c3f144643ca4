/*
 * Builds one DiModule at class load and runs CoroutineLauncher.initialize on it with a
 * DiModuleInitializer built from 17. It then publishes the result as module.
 */
package unnamed;

import kotlin.Unit;

public abstract class DiModules {
    public static final DiModule module;

    static {
        DiModule created = new DiModule();
        CoroutineLauncher.initialize(created, new DiModuleInitializer(17));
        Unit unit = Unit.INSTANCE;
        module = created;
    }
}
