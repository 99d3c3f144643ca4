/*
 * Wraps a TripSource as a TrackedSource whose equality and hash code depend only on that source,
 * so filters with equal sources match.
 */
package unnamed

class BySourceFilter(
    val source: TripSource
) : TrackedSource {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as BySourceFilter
        return source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
