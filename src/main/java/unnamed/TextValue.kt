/*
 * Wraps a string whose toString prints the name Value, not TextValue.
 */
package unnamed

data class TextValue(val text: String) {
    override fun toString(): String = "Value(text=$text)"
}
