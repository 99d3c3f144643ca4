/*
 * Measures a single child for horizontally scrolling text: the child may grow wider than the
 * incoming maximum, while the reported width is clipped to it. Placement is handed to
 * ScrollPlacementAction, which gets this modifier, the paginator, the placeable and the clipped
 * width. Equality and hashing cover all four constructor properties.
 */
package unnamed

import kotlin.math.min

class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollSpringState,
    val cursorOffset: Int,
    val transformedText: SizeState,
    val textLayoutResultProvider: () -> Any
) : Modifier3 {
    override fun measure(paginator: Paginator, measurable: Measurable, constraints: Long): MeasureResult {
        // If the child's width at the minimum width is already under the maximum, the constraints
        // stay as given; otherwise the maximum width is lifted to Integer.MAX_VALUE so the child
        // can take its full width.
        val childConstraints =
            if (measurable.measureWidth(ConstraintsUtil.minWidth(constraints)) < ConstraintsUtil.maxWidth(constraints))
                constraints
            else
                ConstraintsUtil.copyConstraints(constraints, maxWidth = Integer.MAX_VALUE)

        val placeable = measurable.measureTo(childConstraints)

        // E.g. a 900-wide child under a 600 maximum yields a 600-wide layout, while the placeable
        // keeps its 900 width for ScrollPlacementAction.
        val width = min (placeable.width, ConstraintsUtil.maxWidth(constraints))

        return paginator.layout(width, placeable.height, ScrollPlacementAction(this, paginator, placeable, width))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollLayoutModifier) return false

        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        // The provider lambda is compared through its own equals, so the result depends on that
        // function object's equality.
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
