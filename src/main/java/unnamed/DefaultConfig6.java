/*
 * At class load, configures one CollectionPosition4 through CoroutineLauncher and publishes it as
 * config.
 */
package unnamed;

public abstract class DefaultConfig6 {
    public static final CollectionPosition4 config;

    static {
        CollectionPosition4 position = new CollectionPosition4();
        CoroutineLauncher.configure(position, new FeatureModuleInitializer(17));
        config = position;
    }
}
