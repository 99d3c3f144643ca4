/*
 * Holds the immutable display state of a text-editing dialog: title, original and current text, a
 * remaining-characters label, whether saving is enabled, hint, confirm label, input type, an
 * optional character limit, and the cancel and outside-click options. It is a ViewState with
 * hand-written value semantics, so two states built from the same values are interchangeable.
 */
package unnamed

public class CommonEditNameViewState(
    public val title: String,
    public val text: String?,
    public val currentText: String,
    public val charsLeftText: String?,
    public val saveEnabled: Boolean,
    public val hint: String,
    public val dismissOnClickOutside: Boolean,
    public val maxChars: Int?,
    public val allowCancel: Boolean,
    public val okText: String,
    public val textType: InputType
) : ViewState {

    /**
     * Two states are equal only when all eleven properties match; the nullable text, charsLeftText
     * and maxChars count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonEditNameViewState) return false

        if (title != other.title) return false
        if (text != other.text) return false
        if (currentText != other.currentText) return false
        if (charsLeftText != other.charsLeftText) return false
        if (saveEnabled != other.saveEnabled) return false
        if (hint != other.hint) return false
        if (dismissOnClickOutside != other.dismissOnClickOutside) return false
        if (maxChars != other.maxChars) return false
        if (allowCancel != other.allowCancel) return false
        if (okText != other.okText) return false
        if (textType != other.textType) return false

        return true
    }

    /**
     * Folds each property into the result with multiplier 31 in declaration order, using 0 for a
     * null field, so states that are equal always hash alike.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + currentText.hashCode()
        result = 31 * result + (charsLeftText?.hashCode() ?: 0)
        result = 31 * result + saveEnabled.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + dismissOnClickOutside.hashCode()
        result = 31 * result + (maxChars?.hashCode() ?: 0)
        result = 31 * result + allowCancel.hashCode()
        result = 31 * result + okText.hashCode()
        result = 31 * result + textType.hashCode()
        return result
    }

    override fun toString(): String = "CommonEditNameViewState(title=$title, text=$text, " +
        "currentText=$currentText, charsLeftText=$charsLeftText, saveEnabled=$saveEnabled, " +
        "hint=$hint, dismissOnClickOutside=$dismissOnClickOutside, maxChars=$maxChars, " +
        "allowCancel=$allowCancel, okText=$okText, textType=$textType)"
}
