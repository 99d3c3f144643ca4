/*
 * Wraps an insertion-ordered map of named entries, with equality and hash taken from the map
 * alone. Because the map is mutable, the hash changes whenever the entries do.
 */
package unnamed

class StyleImportsConfig {

    val entries: LinkedHashMap<String, Any?> = LinkedHashMap()

    override fun equals (other: Any?): Boolean {
        if (this !== other) {
            if (other is StyleImportsConfig) {
                if (entries == other.entries) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode (): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "StyleImportsConfig(entries=$entries)"
    }
}
