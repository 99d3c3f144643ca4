/*
 * Builds one shared ConfigBuilder when the class loads, configured through CoroutineLauncher with
 * a DispatchingFunction1 of kind 17.
 */
package unnamed;

public abstract class DispatchConfigHolder {
    public static final ConfigBuilder config;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        CoroutineLauncher.configure(builder, new DispatchingFunction1(17));
        config = builder;
    }
}
