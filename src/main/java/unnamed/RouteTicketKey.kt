/*
 * Key identified by a source, an optional tag and a kind. Equality and hashing both use all three
 * fields.
 */
package unnamed

class RouteTicketKey(
    val source: KeySource,
    val tag: String?,
    val kind: KeyKind
) : BaseKey() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RouteTicketKey) return false
        // kind is compared by identity, so two distinct but equal kind instances make the keys
        // unequal.
        return source == other.source && tag == other.tag && kind === other.kind
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (tag?.hashCode() ?: 0)
        return 31 * result + kind.hashCode()
    }
}
