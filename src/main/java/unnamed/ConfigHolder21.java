/*
 * Builds one EventRegistry when the class loads, fills it through a ConfigBuilder, and publishes
 * it as config.
 */
package unnamed;

public abstract class ConfigHolder21 {
    public static final EventRegistry config;

    static {
        EventRegistry registry = new EventRegistry();
        BuildersKt.initialize(registry, new ConfigBuilder(14));
        config = registry;
    }
}
