/*
 * Places items along one axis with fixed spacing, clamping positions so items stay within the
 * available size. It then shifts the whole group by the alignment's offset for any leftover space.
 * arrange always lays out left to right, while dispatchScroll mirrors the layout only when
 * relative is set and the direction is Rtl. Equality and hashing use spacing, relative and
 * alignment.
 */
package unnamed

import androidx.compose.ui.unit.Density as DensityConversions

class SpacedAlignedArrangement(
    val spacing: Float,
    val relative: Boolean,
    val alignment: SpaceAligner?
) : NestedScrollDelegate, StateHolderB {
    private val resolvedSpacing = spacing

    override val baseValue: Float
        get() = resolvedSpacing

    override fun arrange(density: DensityConversions, size: Int, sizes: IntArray, outPositions: IntArray) {
        dispatchScroll(density, size, sizes, ReadingDirection.Ltr, outPositions)
    }

    override fun dispatchScroll(
        density: DensityConversions,
        size: Int,
        sizes: IntArray,
        layoutDirection: ReadingDirection,
        outPositions: IntArray
    ) {
        if (sizes.size == 0) {
            return
        }
        // The dp spacing is converted to pixels once per layout.
        val spacingPx = density.dpToRoundedPx(spacing)
        val isRtl = relative && layoutDirection == ReadingDirection.Rtl
        var consumedSize = 0
        val space: Int
        if (isRtl) {
            // Items are placed from the end of the available size towards the start.
            var end = size
            var lastSpacing = 0
            for (index in sizes.indices) {
                // Each item's far edge sits at the running end, and its position is clamped at 0.
                outPositions[index] = maxOf(0, end - sizes[index])
                // Spacing shrinks so the next end never drops below 0.
                lastSpacing = minOf(spacingPx, outPositions[index])
                end = outPositions[index] - lastSpacing
            }
            // Adding back the final spacing leaves the free space at the start.
            space = end + lastSpacing
        } else {
            var end = 0
            var lastSpacing = 0
            for (index in sizes.indices) {
                val lastPosition = end
                // Example: size 100, sizes [30, 30], spacing 10 gives positions 0 and 40; the
                // final spacing is min(10, 30) = 10, the end is 80, and the space is 100 - 70 =
                // 30.
                outPositions[index] = minOf(lastPosition, size - sizes[index])
                lastSpacing = minOf(spacingPx, size - outPositions[index] - sizes[index])
                end = outPositions[index] + sizes[index] + lastSpacing
            }
            consumedSize = end
            // The trailing spacing after the last item is not counted as used.
            space = size - (consumedSize - lastSpacing)
        }
        // Without an alignment or leftover space, the packed positions are final.
        if (alignment == null || space <= 0) {
            return
        }
        // Shift every position by the offset the alignment gives to the remaining space.
        val position = alignment.align(space, layoutDirection)
        // In RTL the free space already lies at the start, so the offset is measured back from
        // there.
        val start = if (isRtl) position - space else position
        if (start != 0) {
            for (i in outPositions.indices) {
                outPositions[i] += start
            }
        }
    }

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is SpacedAlignedArrangement) {
            false
        } else {
            SpacingMath.areEqual(spacing, other.spacing) &&
                relative == other.relative &&
                alignment == other.alignment
        }

    override fun hashCode(): Int {
        var result = spacing.hashCode()
        result = 31 * result + relative.hashCode()
        result = 31 * result + (alignment?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Non-relative arrangements are labelled with an "Absolute" prefix.
        builder.append(if (relative) "" else "Absolute")
        builder.append("Arrangement#spacedAligned(")
        StringBuilderUtil.appendSpacing(spacing, builder, ", ")
        return builder.append(alignment).append(')').toString()
    }
}
