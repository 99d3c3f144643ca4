/*
 * Builds one shared Settings instance at class load and configures it through CoroutineLauncher.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final Settings SETTINGS;

    static {
        Settings settings = new Settings();
        CoroutineLauncher.configure(settings, new ConfigLambda(2));
        SETTINGS = settings;
    }
}
