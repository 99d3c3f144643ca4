/*
 * Builds one shared DependencyModule when the class loads, configures it through ModuleBuilders
 * with ModuleDefinitions(15), and publishes it as MODULE.
 */
package unnamed;

import kotlin.Unit;

public abstract class AppModules {
    public static final DependencyModule MODULE;
    static {
        DependencyModule module = new DependencyModule();
        ModuleBuilders.configure(module, new ModuleDefinitions(15));
        Unit unit = Unit.INSTANCE;
        MODULE = module;
    }
}
