/*
 * Immutable pair of an enabled flag and the ConfigOptions it applies to, exposed through plain
 * getters and tagged as a ListenerMarker.
 */
package unnamed;

public final class EnabledConfig implements ListenerMarker {

    public final boolean enabled;

    public final ConfigOptions config;

    public EnabledConfig(boolean enabled, ConfigOptions config) {
        this.enabled = enabled;
        this.config = config;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ConfigOptions getConfig() {
        return this.config;
    }
}
