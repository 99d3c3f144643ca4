/*
 * Wrapper whose equality and hash code both depend only on the wrapped content.
 */
package unnamed

class WrappedValue3(
    val value: WrappedContent
) : ValueWrapper {
    override fun equals(other: Any?): Boolean = if (other is WrappedValue3) value == other.value else false
    override fun hashCode(): Int = value.hashCode() * 31
}
