/*
 * Builds one shared ConfigBuilder when the class loads, configured through CoroutineLauncher with
 * a ModuleInitializer of kind 18.
 */
package unnamed;

public abstract class ModuleConfigHolder {
    public static final ConfigBuilder config;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        CoroutineLauncher.configure(builder, new ModuleInitializer(18));
        config = builder;
    }
}
