/*
 * Wraps a string so that equality, hash and printed form all depend on text alone, which makes
 * instances with equal text interchangeable as keys.
 */
package unnamed

internal class OtherTextValue(val text: String) : Trip2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherTextValue) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Other(text=$text)"
    }
}
