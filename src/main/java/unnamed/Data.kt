/*
 * Wraps a string-keyed map that is copied on construction. Equality, hashing and text output
 * compare, hash and print array values by their contents rather than by identity.
 */
package unnamed

public class Data {
    public val map: HashMap<String, Any?>

    public constructor(map: LinkedHashMap<String, Any?>) {
        this.map = HashMap(map)
    }

    public constructor(data: Data) {
        map = HashMap(data.map)
    }

    /**
     * True only when the value is present, non-null and a String.
     */
    public fun hasString(key: String): Boolean = map[key].let { it != null && it is String }
    public fun getString(key: String): String? = map[key] as? String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Data

        // Matching key sets are checked first, so the loop below only has to compare values key by
        // key.
        if (map.keys != other.map.keys) return false

        for (key in map.keys) {
            val a = map[key]
            val b = other.map[key]

            val equal = if (a != null && b != null) {
                when {
                    a is Array<*> && b is Array<*> -> a.contentDeepEquals(b)
                    else -> a == b
                }
            } else {
                // If either value is null, the two are equal only when both are null.
                a === b
            }
            if (!equal) return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Each entry's key and value hashes are combined with xor and the results summed, so map
        // order does not matter; a null value adds just its key hash.
        return map
            .asSequence()
            .fold(0) { acc, (k, v) ->
                acc + when (v) {
                    is Array<*> -> v.contentDeepHashCode() xor k.hashCode()
                    else -> k.hashCode() xor v.hashCode()
                }
            } * 31
    }

    override fun toString(): String {
        return "Data {" + map.entries.joinToString {
            "${it.key} = ${if (it.value is Array<*>) (it.value as Array<*>).contentDeepToString() else it.value.toString()}"
        } + "}"
    }

    public companion object {
        @JvmField
        public val EMPTY: Data = Data(LinkedHashMap()).also { DataEncoder.encode(it) }
    }
}
