/*
 * Plugin descriptor pairing an id with a MapPlugin, adding nothing to its base.
 */
package unnamed;

public final class NamedValueEntry extends PluginDescriptor {
    public NamedValueEntry(String pluginId, MapPlugin plugin) {
        super(pluginId, plugin);
    }
}
