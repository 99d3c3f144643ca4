/*
 * Creates one shared ConfigBuilder at class load, passes it with DispatchingFunction1(15) to
 * CoroutineLauncher.L, then publishes it.
 */
package unnamed;

public abstract class ConfigHolder19 {
    public static final ConfigBuilder defaults;

    static {
        ConfigBuilder configBuilder = new ConfigBuilder();
        CoroutineLauncher.L(configBuilder, new DispatchingFunction1(15));
        defaults = configBuilder;
    }
}
