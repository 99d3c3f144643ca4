/*
 * Holds optional overrides for a code block's text style, modifier, padding and word wrapping;
 * EMPTY has every field null.
 */
package unnamed

data class CodeBlockStyle(
    val textStyle: TextStyleOverride?,
    val modifier: Modifier3?,
    val padding: CachedValue?,
    val wordWrap: Boolean?
) {
    companion object {
        val EMPTY: CodeBlockStyle = CodeBlockStyle(null, null, null, null)
    }
}
