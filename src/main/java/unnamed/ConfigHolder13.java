/*
 * Creates one Config when the class loads, configures it through CoroutineLauncher with a
 * DispatchingFunction1, then exposes it as sharedConfig.
 */
package unnamed;

import kotlin.Unit;

public abstract class ConfigHolder13 {
    public static final Config sharedConfig;

    static {
        Config config = new Config();
        CoroutineLauncher.configure(config, new DispatchingFunction1(12));
        Unit unit = Unit.INSTANCE;
        sharedConfig = config;
    }
}
