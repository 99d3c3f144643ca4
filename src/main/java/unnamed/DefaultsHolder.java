/*
 * Holds one module that ModuleBuilders builds from a DiModuleInitializer when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DiModule defaults = ModuleBuilders.buildModule(new DiModuleInitializer(1));
}
