/*
 * Immutable holder grouping the configuration, network and storage managers so they can be passed
 * around together.
 */
package unnamed;

public final class ConfigBundle {
    public final ConfigManager config;
    public final NetworkManager network;
    public final StorageManager storage;

    public ConfigBundle(ConfigManager config, NetworkManager network, StorageManager storage) {
        this.config = config;
        this.network = network;
        this.storage = storage;
    }
}
