/*
 * Identifies a plugin by pluginId alone. Equality needs the same concrete class and id and ignores
 * pluginInstance.
 */
package unnamed

abstract class PluginDescriptor(val pluginId: String, val pluginInstance: MapPlugin?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        return (other as PluginDescriptor).pluginId == pluginId
    }

    /**
     * Hashes only pluginId, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = pluginId.hashCode() + 31

    override fun toString(): String {
        return "pluginId = $pluginId, pluginInstance = ${pluginInstance?.javaClass}"
    }
}
