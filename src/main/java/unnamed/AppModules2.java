/*
 * Builds the shared module list once, when the class loads, by passing it to ModuleSetup.configure
 * with a ModuleRegistrar2 created from 0.
 */
package unnamed;

public abstract class AppModules2 {
    public static final ModuleList modules;

    static {
        ModuleList moduleList = new ModuleList();
        ModuleSetup.configure(moduleList, new ModuleRegistrar2(0));
        modules = moduleList;
    }
}
