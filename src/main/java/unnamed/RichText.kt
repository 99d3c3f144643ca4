/*
 * Wraps any value as text, flagged as HTML or plain, with an optional inline span style. The init
 * block rejects a non-inline style, so construction then throws IllegalArgumentException.
 */
package unnamed

class RichText(
    s: Any,
    val isHtml: Boolean,
    val spanStyle: TypeDescriptor?,
) : TextValue() {
    override val text = s.toString()

    init {
        require(spanStyle == null || spanStyle.isInline) {
            "Failed requirement."
        }
    }

    constructor(text: Any, isHtml: Boolean) : this(text, isHtml, null)

    override val isSelectable: Boolean
        get() = isHtml

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so subclasses never equal a RichText. spanStyle is ignored
        // here and in hashCode.
        if (other == null || other::class != this::class) return false
        other as RichText
        return isHtml == other.isHtml && text == other.text
    }

    override fun hashCode(): Int = 31 * isHtml.hashCode() + text.hashCode()

    override fun toString(): String {
        // HTML text is returned quoted through appendQuoted; plain text is returned as is.
        if (isHtml) {
            val builder = StringBuilder()
            builder.appendQuoted(text)
            return builder.toString()
        }
        return text
    }
}
