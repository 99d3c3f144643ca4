package unnamed

/** Parameters a text layout is computed from. */
data class TextLayoutInput(
    val text: Identifier,
    val style: TextStyleOverride,
    val placeholders: List<Any?>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: OverflowMode,
    val density: DensityConversions,
    val layoutDirection: WritingDirection,
    val fontFamilyResolver: FontFamilyResolver,
    val constraints: LayoutConstraints
)
