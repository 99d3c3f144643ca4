/*
 * Computes where a dropdown menu sits next to its anchor inside the window. Sizes and offsets are
 * packed into a Long, with x or width in the high 32 bits and y or height in the low 32 bits. The
 * constructor turns the dp content offset into pixel offsets and builds the fixed candidate
 * providers. calculatePosition adds one window-edge fallback per axis, picked by which half of the
 * window holds the anchor's center. It then packs the chosen x and y, reports the anchor bounds
 * and the resulting rectangle to onPositionCalculated, and returns the packed position.
 */
package unnamed

/**
 * Position provider for a dropdown menu. For each axis the candidate offsets are tried in order and the first one
 * that fits the window is used; if none fits, the last candidate's offset is used.
 */
class DropdownPositionProvider(
    val contentOffset: Long,
    val density: DensityConversions,
    val onPositionCalculated: DualKindFunction,
) : PositionProvider {
    /**
     * The minimum menu item height in pixels. A vertical candidate must keep this much room from
     * both the top and bottom window edges, and it is also the offset of the vertical window
     * fallbacks.
     */
    val verticalMarginPx: Int = density.dpToRoundedPx(DropDownMenus.minItemHeight)

    // horizontal candidates, offset by the x part of contentOffset
    val yAboveProvider: HorizontalMenuPositionProvider
    val yBelowProvider: HorizontalMenuPositionProvider
    val startOffsetProvider: HorizontalWindowPositionProvider
    val endOffsetProvider: HorizontalWindowPositionProvider

    // vertical candidates, offset by the y part of contentOffset
    val xStartProvider: VerticalMenuPositionProvider
    val xEndProvider: VerticalMenuPositionProvider
    val xCenterProvider: VerticalMenuPositionProvider
    val xMenuStartProvider: VerticalWindowPositionProvider
    val xMenuEndProvider: VerticalWindowPositionProvider

    init {
        // contentOffset holds two Float bit patterns. The high 32 bits are the x offset in dp,
        // decoded with Float.fromBits and then rounded to pixels.
        val xOffsetPx = density.dpToRoundedPx(Float.fromBits((contentOffset shr 32).toInt()))
        yAboveProvider = HorizontalMenuPositionProvider(
            contentAlignmentOption = MenuAlignments.horizontalStart,
            anchorAlignmentOption = MenuAlignments.horizontalStart,
            offsetPx = xOffsetPx,
        )
        yBelowProvider = HorizontalMenuPositionProvider(
            contentAlignmentOption = MenuAlignments.horizontalEnd,
            anchorAlignmentOption = MenuAlignments.horizontalEnd,
            offsetPx = xOffsetPx,
        )
        // These are the two horizontal window fallbacks; each call to calculatePosition uses only
        // one of them.
        startOffsetProvider = HorizontalWindowPositionProvider(offsetPx = ComposeUtils.negativeFactor)
        endOffsetProvider = HorizontalWindowPositionProvider(offsetPx = ComposeUtils.positiveFactor)

        // The low 32 bits of contentOffset carry the y offset in dp.
        val yOffsetPx = density.dpToRoundedPx(Float.fromBits((contentOffset and 0xffffffffL).toInt()))
        xStartProvider = VerticalMenuPositionProvider(
            alignmentOption = MenuAlignments.top,
            anchorAlignmentOption = MenuAlignments.bottom,
            offsetPx = yOffsetPx,
        )
        xEndProvider = VerticalMenuPositionProvider(
            alignmentOption = MenuAlignments.bottom,
            anchorAlignmentOption = MenuAlignments.top,
            offsetPx = yOffsetPx,
        )
        xCenterProvider = VerticalMenuPositionProvider(
            alignmentOption = MenuAlignments.centerVertically,
            anchorAlignmentOption = MenuAlignments.top,
            offsetPx = yOffsetPx,
        )
        // These are the two vertical window fallbacks, aligned to the top or bottom and offset by
        // the margin; each call picks one of them.
        xMenuStartProvider = VerticalWindowPositionProvider(
            levelContentAlignment = MenuAlignments.top,
            belowOffset = verticalMarginPx,
        )
        xMenuEndProvider = VerticalWindowPositionProvider(
            levelContentAlignment = MenuAlignments.bottom,
            belowOffset = verticalMarginPx,
        )
    }

    /**
     * Sets the position of the dropdown component within its parent bounds.
     *
     * @param anchorBounds Bounds of the anchor component.
     * @param windowSize Size of the window.
     * @param layoutDirection Layout direction of the anchor component.
     * @param dropdownSize Size of the dropdown component.
     *
     * @return Dropdown component position.
     */
    override fun calculatePosition(
        anchorBounds: Bounds,
        windowSize: Long,
        layoutDirection: ReadingDirection,
        dropdownSize: Long,
    ): Long {
        // An anchor center left of the window's midpoint picks startOffsetProvider, otherwise
        // endOffsetProvider. For example, with a width of 1080 and a center x of 300, 300 < 540
        // picks start.
        val windowWidth = (windowSize shr 32).toInt()
        val windowOffsetProvider = if (
            (anchorBounds.center() shr 32).toInt() < windowWidth / 2
        ) startOffsetProvider else endOffsetProvider

        val xCandidates = listOf<HorizontalPosition>(
            yAboveProvider,
            yBelowProvider,
            windowOffsetProvider,
        )
        // A candidate fits when it starts at or after 0 and its right edge stays in the window.
        // With a width of 1080, a dropdown of 400 and xNext 700, the edge is 1100 > 1080, so the
        // next candidate is tried.
        val xOffset = xCandidates.withIndex().firstNotNullOfOrNull { (index, provider) ->
            val dropdownWidth = (dropdownSize shr 32).toInt()
            val xNext = provider.position(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                dropdownWidthPx = dropdownWidth,
                layoutDirection = layoutDirection,
            )
            if (index == xCandidates.lastIndex || xNext >= 0 && dropdownWidth + xNext <= windowWidth) {
                xNext
            } else {
                null
            }
        } ?: 0

        val windowHeight = (windowSize and 0xffffffffL).toInt()
        // The vertical fallback is chosen the same way, comparing the anchor center's y with half
        // the window height.
        val xMenuOffsetProvider = if (
            (anchorBounds.center() and 0xffffffffL).toInt() < windowHeight / 2
        ) xMenuStartProvider else xMenuEndProvider

        val yCandidates = listOf<VerticalPosition>(
            xStartProvider,
            xEndProvider,
            xCenterProvider,
            xMenuOffsetProvider,
        )
        // The vertical fit is stricter and must keep verticalMarginPx clear at both edges. With a
        // height of 2000, a margin of 48, a dropdown of 600 and yNext 1400, the bottom is 2000 >
        // 1952, so the candidate is rejected.
        val yOffset = yCandidates.withIndex().firstNotNullOfOrNull { (index, provider) ->
            val dropdownHeight = (dropdownSize and 0xffffffffL).toInt()
            val yNext = provider.position(
                anchorBounds = anchorBounds,
                windowSize = windowSize,
                dropdownHeightPx = dropdownHeight,
            )
            if (index == yCandidates.lastIndex ||
                yNext >= verticalMarginPx && dropdownHeight + yNext <= windowHeight - verticalMarginPx
            ) {
                yNext
            } else {
                null
            }
        } ?: 0

        // x goes into the high 32 bits. y is masked so that a negative value cannot set the high
        // bits through sign extension.
        val position = xOffset.toLong() shl 32 or (yOffset.toLong() and 4294967295L)
        // The callback gets the anchor bounds and the menu rectangle, built from the chosen
        // position and the dropdown size.
        onPositionCalculated.invoke(anchorBounds, LongBox.rectFrom(position, dropdownSize))
        return position
    }

    /**
     * The candidate providers are not compared, since they are built only from contentOffset,
     * density and fixed alignments.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (verticalMarginPx != other.verticalMarginPx) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    /**
     * The hash combines the same four fields that equals compares, so the two agree.
     */
    override fun hashCode(): Int {
        var hashCode = contentOffset.hashCode()
        hashCode = 31 * hashCode + density.hashCode()
        hashCode = 31 * hashCode + verticalMarginPx
        hashCode = 31 * hashCode + onPositionCalculated.hashCode()
        return hashCode
    }

    /**
     * contentOffset is printed through OffsetFormatter, not as its raw packed Long.
     */
    override fun toString(): String {
        return "DropdownMenuPositionProvider(" +
            "contentOffset=${OffsetFormatter.format(contentOffset)}, " +
            "density=$density, " +
            "verticalMargin=$verticalMarginPx, " +
            "onPositionCalculated=$onPositionCalculated)"
    }
}
