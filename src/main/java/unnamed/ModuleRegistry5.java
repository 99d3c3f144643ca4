/*
 * Loading this class creates the shared EventRegistry and at once launches a ModuleRegistrar2 on
 * it through CoroutineLauncher.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleRegistry5 {
    public static final EventRegistry registry = new EventRegistry();

    static {
        EventRegistry kRegistry = registry;
        ModuleRegistrar2 moduleRegistrar = new ModuleRegistrar2(14);
        CoroutineLauncher.launch(kRegistry, moduleRegistrar);
        Unit unit = Unit.INSTANCE;
    }
}
