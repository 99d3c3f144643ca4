/*
 * Builds defaultSettings once at class load, after first passing the base factory to
 * LazyFactory.create.
 */
package unnamed;

public abstract class AppSettingsKt {
    public static final AppSettings defaultSettings;

    static {
        LazyFactory.create(SettingsFactories.baseFactory);
        defaultSettings = LazyFactory.create(SettingsFactories.defaultFactory);
    }
}
