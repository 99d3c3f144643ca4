/*
 * Holds one ConfigState, configured with a ModuleRegistrar once, when the class is first
 * initialised.
 */
package unnamed;

public abstract class SharedConfig {
    public static final ConfigState config;

    static {
        ConfigState configState = new ConfigState();
        CoroutineLauncher.configure(configState, new ModuleRegistrar(10));
        config = configState;
    }
}
