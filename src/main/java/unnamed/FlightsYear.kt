/*
 * Wraps a year number. Two instances are equal only when the other object's runtime class is
 * exactly FlightsYear and the years match; a null other fails the class check. The hash is the
 * year value itself.
 */
package unnamed

class FlightsYear constructor(val year: Int) : EqualityMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        else {
            if (FlightsYear::class.java != (other?.`javaClass`)) {
                return false
            }
            val that: FlightsYear = other as FlightsYear
            if ((`year` != that.`year`)) {
                return false
            }
            return true
        }
    }

    override fun hashCode(): Int {
        return `year`
    }
}
