/*
 * Sort option with value equality on available, so instances with the same flag are equal and hash
 * alike.
 */
package unnamed

class ByCodeShareNotAvailable(val available: Boolean) : ResultsSort {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ByCodeShareNotAvailable
        return available == other.available
    }

    override fun hashCode(): Int {
        return available.hashCode()
    }
}
