/*
 * Holder whose equals and hashCode compare the items array by content together with tag and extra,
 * so two instances over distinct but equal arrays match.
 */
package unnamed

class TaggedItems<T>(val items: Array<out T>, val extra: T?, val tag: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals a base one.
        if (other == null || this::class != other::class) return false

        other as TaggedItems<*>

        if (tag != other.tag) return false
        if (!items.contentEquals(other.items)) return false
        if (extra != other.extra) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.contentHashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }
}
