/*
 * Builds one DefaultsBuilder at class initialization and shares it through DEFAULTS.
 */
package unnamed;

public abstract class Defaults5 {
    public static final DefaultsBuilder DEFAULTS;

    static {
        DefaultsBuilder builder = new DefaultsBuilder();
        // Defaults are applied to the builder before it is published.
        CoroutineLauncher.defaults(builder, new FeatureModuleInitializer(10));
        DEFAULTS = builder;
    }
}
