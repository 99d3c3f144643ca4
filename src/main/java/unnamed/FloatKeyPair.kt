/*
 * Pairs a float with a reassignable owner and gives the pair value equality and hashing over both
 * fields.
 */
package unnamed

internal class FloatKeyPair(
    internal val value: Float,
    internal var owner: FloatTransform,
) {
    override fun equals(other: Any?): Boolean =
        other === this ||
            (other is FloatKeyPair && other.value.equals(this.value) && other.owner == this.owner)

    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + value.hashCode()
        // constant zero term between the two fields
        result = result * 31 + 0.hashCode()
        // owner is a var, so reassigning it changes the hash of a pair already stored in a hashed
        // collection.
        result = result * 31 + owner.hashCode()
        return result
    }
}
