/*
 * Holds one Config, fixed at construction, as a ConfigProvider.
 */
package unnamed;

public final class ConfigHolder6 implements ConfigProvider {

    public final Config config;

    public ConfigHolder6(Config config) {
        this.config = config;
    }
}
