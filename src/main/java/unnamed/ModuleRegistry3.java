/*
 * Builds one ModuleBuilder when the class loads, configures it through CoroutineLauncher.configure
 * with a ModuleRegistrar2(1), and exposes it as serializersModule.
 */
package unnamed;

import kotlin.Unit;

public abstract class ModuleRegistry3 {

    public static final ModuleBuilder serializersModule;

    static {
        ModuleBuilder moduleBuilder = new ModuleBuilder();
        CoroutineLauncher.configure(moduleBuilder, new ModuleRegistrar2(1));
        Unit unit = Unit.INSTANCE;
        serializersModule = moduleBuilder;
    }
}
