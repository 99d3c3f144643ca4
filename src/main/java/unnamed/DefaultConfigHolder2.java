/*
 * Builds one shared ModuleConfig when the class loads, configuring it through CoroutineLauncher
 * with a DiModuleInitializer.
 */
package unnamed;

public abstract class DefaultConfigHolder2 {
    public static final ModuleConfig defaultConfig;

    static {
        ModuleConfig config = new ModuleConfig();
        CoroutineLauncher.configure(config, new DiModuleInitializer(21));
        defaultConfig = config;
    }
}
