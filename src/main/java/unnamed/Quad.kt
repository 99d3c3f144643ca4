/*
 * Immutable holder of four LayoutProviders, compared by value over all four fields.
 */
package unnamed

class Quad(
    val first: LayoutProvider,
    val second: LayoutProvider,
    val third: LayoutProvider,
    val fourth: LayoutProvider
) {

    /**
     * Only first and second can be replaced; third and fourth always come from this instance.
     */
    fun copy(first: LayoutProvider = this.first, second: LayoutProvider = this.second): Quad =
        Quad(first, second, third, fourth)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, so matching fields in an object of another type are not
        // enough.
        if (other == null || javaClass != other.javaClass) return false
        other as Quad
        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false
        return true
    }

    /**
     * Combines the four hashes with the factor 31, so objects that are equal get equal hashes.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        result = 31 * result + fourth.hashCode()
        return result
    }
}
