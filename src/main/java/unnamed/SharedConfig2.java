/*
 * Holds one ConfigBuilder for the whole process. It is set up once, when the class loads, with
 * FeatureModuleInitializer(7) through CoroutineLauncher.configure.
 */
package unnamed;

public abstract class SharedConfig2 {
    public static final ConfigBuilder config;

    static {
        ConfigBuilder configBuilder = new ConfigBuilder();
        CoroutineLauncher.configure(configBuilder, new FeatureModuleInitializer(7));
        // The field is assigned only after configure returns, so readers never see a builder that
        // is only half set up.
        config = configBuilder;
    }
}
