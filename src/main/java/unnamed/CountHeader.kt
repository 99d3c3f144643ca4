/*
 * Spacer item holding a count string; equality and hashing depend only on that string, and
 * toString labels it Header.
 */
package unnamed

class CountHeader(val count: String) : SpacerType {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountHeader) return false

        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int = count.hashCode()

    override fun toString(): String = "Header(count=$count)"
}
