/*
 * Config event carrying one PaywallRequest.AutoScanState, set at construction and read back
 * through getConfig.
 */
package unnamed;

public final class ConfigHolder16 implements ConfigEvent {
    public final PaywallRequest.AutoScanState config;

    public ConfigHolder16(PaywallRequest.AutoScanState config) {
        this.config = config;
    }

    public final PaywallRequest.AutoScanState getConfig() {
        return config;
    }
}
