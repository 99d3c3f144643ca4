/*
 * Pairs a string key with a DurationKind; equality needs the exact same class and both fields
 * equal.
 */
package unnamed

public data class KeyTypePair(
    val key: String,
    val type: DurationKind
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other != null && KeyTypePair::class.java == other.javaClass) {
                val pair = other as KeyTypePair
                return this.key == pair.key && this.type == pair.type
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes the key hash times 961 through ValueHelpers.mixBoolean and adds the type hash, so
        // it depends only on the fields equals compares.
        return this.type.hashCode() + ValueHelpers.mixBoolean(this.key.hashCode() * 961, 31, false)
    }
}
