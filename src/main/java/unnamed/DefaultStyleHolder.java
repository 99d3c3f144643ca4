/*
 * Creates one StyleBuilder when the class loads, configures it through CoroutineLauncher, and
 * exposes it as DEFAULT_STYLE.
 */
package unnamed;

public abstract class DefaultStyleHolder {
    public static final StyleBuilder DEFAULT_STYLE;

    static {
        StyleBuilder builder = new StyleBuilder();
        CoroutineLauncher.configure(builder, new FeatureModuleInitializer(11));
        DEFAULT_STYLE = builder;
    }
}
