/*
 * Holds up to four optional SpanStyle values. Two instances are equal when each pair of fields is
 * equal or both fields are null.
 */
package unnamed

class ProviderResult(
    val first: SpanStyle? = null,
    val second: SpanStyle? = null,
    val third: SpanStyle? = null,
    val fourth: SpanStyle? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The instance check makes the comparison strict by type, so a subclass instance can still
        // compare equal only as a ProviderResult.
        if ((other == null) || other !is ProviderResult) return false

        val that = other
        
		val a = that.first
        if (first != a) {
            return false
        }
        if (second != that.second) return false
        if (third != that.third) return false
        if (fourth != that.fourth) return false

        return true

    }

    override fun hashCode(): Int {
        // The four hashes are combined with a factor of 31, and null counts as 0. Equal instances
        // therefore always get the same hash, as equals requires.
        var result = first?.hashCode() ?: 0
        result = (31 * result) + (second?.hashCode() ?: 0)
        result = (31 * result) + (third?.hashCode() ?: 0)
        result = (31 * result) + (fourth?.hashCode() ?: 0)
        return result

    }

}
