/*
 * Holds an insertion-ordered map of entries, with equality, hashing and text form taken from that
 * map alone, so two instances with equal entries compare equal.
 */
package unnamed

class SlotsContent {
    val entries: LinkedHashMap<Any, Any?> = LinkedHashMap()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotsContent) return false
        if (entries != other.entries) return false
        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return "SlotsContent(entries=$entries)"
    }
}
