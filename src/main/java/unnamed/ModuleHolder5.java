/*
 * Builds one dependency module when the class loads, configures it with an initializer and shares
 * it as DEFAULT_MODULE.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleHolder5 {
    public static final DiModule DEFAULT_MODULE;

    static {
        DiModule module = new DiModule();
        CoroutineLauncher.configure(module, new DiModuleInitializer(25));
        Unit unit = Unit.INSTANCE;
        DEFAULT_MODULE = module;
    }
}
