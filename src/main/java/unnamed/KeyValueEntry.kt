/*
 * A Map.Entry whose equality, hash and text depend on an integer kind fixed at construction.
 */
package unnamed

// Kind 0 compares, hashes and prints as a map entry; any other kind keeps the identity behaviour.
open class KeyValueEntry(
    private val kind: Int,
    final override val key: Any?,
    override val value: Any?
) : Map.Entry<Any?, Any?> {

    override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                val entry = other as? Map.Entry<*, *>
                // Any Map.Entry implementation can match, not only this class, so it can equal
                // entries taken from standard maps.
                return entry != null && entry.key == key && entry.value == value
            }
            else -> return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        when (kind) {
            0 -> {
                val i = key?.hashCode() ?: 0
                // Null parts hash as 0. For example, a key hash of 3 and a value hash of 5 give 3
                // xor 5 = 6.
                return (value?.hashCode() ?: 0) xor i
            }
            else -> return super.hashCode()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "$key=$value"
            else -> super.toString()
        }
    }
}
