/*
 * Holds a pair of nullable lower and upper values with value equality: two instances are equal
 * when both bounds are equal, and hashCode and toString follow the same pair.
 */
package unnamed

internal class ApproximationBounds(
    val lower: Any?,
    val upper: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApproximationBounds) return false

        if (lower != other.lower) return false
        if (upper != other.upper) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lower?.hashCode() ?: 0
        result = 31 * result + (upper?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApproximationBounds(lower=$lower, upper=$upper)"
    }
}
