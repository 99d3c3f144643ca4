/*
 * Holds a reduced text style with defaults. hashCode and toString are overridden to behave like a
 * fuller TextStyle whose fontStyle and textAlign are always null, while equals still compares only
 * the five declared fields.
 */
package unnamed

public data class TextStyle3(
    val color: ContextLongProvider = DefaultConfig5.DEFAULT,
    val fontSize: CachedValue? = null,
    val fontWeight: FontWeight? = null,
    val textDecoration: TextDecoration? = null,
    val fontFamily: FontFamily? = TextDefaults.fontFamily,
) {
    // fontStyle and textAlign are never set and count as null here
    override fun hashCode(): Int {
        var result = color.hashCode()
        result = result * 31 + (fontSize?.hashCode() ?: 0)
        result = result * 31 + (fontWeight?.hashCode() ?: 0)
        // Multiplying by 961 (31·31) equals adding a zero term for the null fontStyle before
        // textDecoration. The next step does the same for textAlign before fontFamily.
        result = result * 961 + (textDecoration?.hashCode() ?: 0)
        result = result * 961 + (fontFamily?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight, fontStyle=null, textDecoration=" +
            "$textDecoration, textAlign=null, fontFamily=$fontFamily)"
}
