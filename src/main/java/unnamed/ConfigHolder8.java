/*
 * Holds one shared dependency module, created once at class load.
 */
package unnamed;

public abstract class ConfigHolder8 {
    public static final DependencyModule owner = ModuleBuilders.createModule(new KotlinFunction(25));
}
