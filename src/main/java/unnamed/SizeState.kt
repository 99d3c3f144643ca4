/*
 * Pairs a text with its offset mapping, and its toString labels the pair TransformedText.
 */
package unnamed

data class SizeState(
    val text: Identifier,
    val offsetMapping: IntMapper,
) {
    override fun toString(): String {
        return "TransformedText(text=$text, offsetMapping=$offsetMapping)"
    }
}
