package unnamed;

import kotlin.Unit;

public abstract class DefaultConfig2 {
    public static final Config defaultConfig;

    static {
        Config config = new Config();
        // The config is fully configured before it is published to the static field.
        CoroutineLauncher.configure(config, new ModuleInitializer(7));
        Unit u = Unit.INSTANCE;
        defaultConfig = config;
    }
}
