/*
 * Wraps a map of extra values so that equality and hash code follow the map's contents, with EMPTY
 * sharing one read-only empty map.
 */
package unnamed

public class Extras(public val data: Map<Any, Any?>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Extras) return false

        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    public override fun toString(): String {
        return "Extras(data=$data)"
    }

    public companion object {
        public val EMPTY: Extras = Extras(readOnlyMap(LinkedHashMap<Any, Any?>()))
    }
}
