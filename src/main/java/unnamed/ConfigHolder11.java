/*
 * Builds one ModuleStore at class load, configures it through CoroutineLauncher with
 * ConfigBlock(4), and shares it as defaultStore.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolder11 {
    public static final ModuleStore defaultStore;

    static {
        ModuleStore store = new ModuleStore();
        CoroutineLauncher.configure(store, new ConfigBlock(4));
        Unit unit = Unit.INSTANCE;
        defaultStore = store;
    }
}
