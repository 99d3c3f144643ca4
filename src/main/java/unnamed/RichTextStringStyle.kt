/*
 * Holds an optional span style per text format. DEFAULT leaves every style null, and withDefaults
 * returns a copy with each null replaced by that format's Default.
 */
package unnamed

data class RichTextStringStyle(
    val boldStyle: SpanStyleMerger?,
    val italicStyle: SpanStyleMerger?,
    val underlineStyle: SpanStyleMerger?,
    val strikethroughStyle: SpanStyleMerger?,
    val subscriptStyle: SpanStyleMerger?,
    val superscriptStyle: SpanStyleMerger?,
    val codeStyle: SpanStyleMerger?,
    val linkStyle: ProviderResult?
) {
    companion object {
        @JvmField
        val DEFAULT = RichTextStringStyle(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    /**
     * Styles that are set are kept, e.g. a custom boldStyle survives while the other seven become
     * Defaults, and DEFAULT.withDefaults() gives all eight Defaults.
     */
    fun withDefaults(): RichTextStringStyle {
        return RichTextStringStyle(
            boldStyle ?: SimpleKey.Default,
            italicStyle ?: ItalicTextStyle.Default,
            underlineStyle ?: UnderlineTextStyle.Default,
            strikethroughStyle ?: StrikethroughTextStyle.Default,
            subscriptStyle ?: SubscriptTextStyle.Default,
            superscriptStyle ?: SuperscriptTextStyle.Default,
            codeStyle ?: CodeTextStyle.Default,
            linkStyle ?: LinkTextStyle.Default
        )
    }
}
