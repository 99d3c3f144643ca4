/*
 * Converts sp and em text sizes to pixels using the density in a TextState, and measures text by
 * swapping in a font size, building a layout, storing it in lastLayout and restoring the old
 * style. density and fontScale dereference textState.density with !!, so it must be set before any
 * conversion or measurement.
 */
package unnamed

class AutoSizeDensity(
    private val textState: TextState,
) : DensityConversions {
    override val density: Float
        get() = textState.density!!.density

    override val fontScale: Float
        get() = textState.density!!.fontScale


    var lastLayout: ContentValue? = null
        private set

    /**
     * Em values are scaled by the style's own font size in px. That font size must be neither Em
     * nor Unspecified, or check throws IllegalStateException.
     */
    override fun toPxFromSp(l: Long): Float = when {
        TextUnit.isEm(l) -> {
            check(!TextUnit.isEm(textState.style.spanStyle.fontSize)) {
                "InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is Em\n" +
                        "Declare the composable's style.fontSize with Sp units instead."
            }
            check(!TextUnit.isEqual(textState.style.spanStyle.fontSize, TextUnit.Unspecified)) {
                "InternalAutoSize -> toPx(): Cannot convert Em to Px when style.fontSize is not set. " +
                        "Please specify a font size."
            }
            val fontSize = toPxFromSp(textState.style.spanStyle.fontSize)
            TextUnit.valueOf(l) * fontSize
        }

        else -> toDpFromSp(l) * density
    }

    fun measureText(
        minWidth: Long,
        maxWidth: Long,
    ): ContentValue = with(textState) {
        val previousStyle = style


        // An Em maxWidth is resolved against the current style font size before it is applied.
        val appliedFontSize = if (TextUnit.isEm(maxWidth)) {
            AutoSizeUtils.resolveEmFontSize(style.spanStyle.fontSize, maxWidth)
        } else {
            maxWidth
        }
        // The style is replaced only when the resolved size differs from the current one.
        if (!TextUnit.isEqual(appliedFontSize, style.spanStyle.fontSize)) {
            updateStyle(style.copy(fontSize = appliedFontSize))
        }

        val applyMinWidth = if (resolveFunction > 1) {
            adjustConstraints(minWidth, layoutInput!!)
        } else {
            minWidth
        }

        prepareLayout(applyMinWidth, layoutInput!!).let {
            buildLayout(layoutInput!!, applyMinWidth, it)
        }.also {
            // lastLayout is recorded before the previous style is restored, so it reflects the
            // temporary font size.
            lastLayout = it
            // Restore the style that was in place before measuring.
            updateStyle(previousStyle)
        }
    }
}
