/*
 * Holds one alert level, fixed at construction, and exposes it as the provider's config.
 */
package unnamed;

public final class ConfigHolder implements ConfigProvider {
    public final AlertSettings.AlertLevel config;

    public ConfigHolder(AlertSettings.AlertLevel i_config) {
        this.config = i_config;
    }

    public final AlertSettings.AlertLevel getConfig() {
        return this.config;
    }
}
