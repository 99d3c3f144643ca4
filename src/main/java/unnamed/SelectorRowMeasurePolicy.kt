/*
 * Measures three children found by layout id (left section, right section and selector) with one
 * shared constraint and sizes the row from them. The left child's width, plus spacing when
 * bounded, is written into layoutState as an int. Placement is left to SelectorRowPlacement.
 */
package unnamed

class SelectorRowMeasurePolicy(
    val layoutState: ObservableState,
    val spacing: Int,
) : LayoutMeasurePolicy {
    override fun measure(
        scope: Paginator,
        measurables: List<ChildMeasurable>,
        constraints: Long,
    ): MeasureOutcome {
        // Counts as unbounded when the minimum width is 0. In that case the widths come from the
        // children; otherwise they come from the maximum width.
        val isUnbounded = ConstraintBits.minWidth(constraints) == 0
        // Despite the name, this collects each child's intrinsicWidth at the maximum height.
        val intrinsicHeights = measurables.map { measurable ->
            measurable.intrinsicWidth(ConstraintBits.maxHeight(constraints))
        }

        // E.g. maxWidth 400 gives 200, so with spacing 8 the width passed to copy is 200 - 16 =
        // 184.
        val defaultChildWidth = (ConstraintBits.maxWidth(constraints) / CHILD_WIDTH_DIV).toInt()
        val spacingTotal = spacing * 2
        val childLimit = ConstraintBits.minHeight(constraints) - spacingTotal

        val childConstraints = ConstraintBits.copy(
            constraints,
            if (isUnbounded) intrinsicHeights.X() else defaultChildWidth - spacingTotal,
            0,
            childLimit,
            0,
            10,
        )

        // first throws NoSuchElementException when no child has the id, so all three ids must be
        // present.
        val alignmentPlaceable = measurables.first { LayoutIds.layoutIdOf(it) == "LayoutIdLeftSection" }
        val contentPlaceable = measurables.first { LayoutIds.layoutIdOf(it) == "LayoutIdRightSection" }
        val selectorPlaceable = measurables.first { LayoutIds.layoutIdOf(it) == "LayoutIdSelector" }

        val alignmentResult = alignmentPlaceable.measure(childConstraints)
        val contentResult = contentPlaceable.measure(childConstraints)
        val selectorResult = selectorPlaceable.measure(childConstraints)

        // When unbounded, the row fits the two sections plus twice the spacing, e.g. 120 + 80 + 16
        // = 216. The selector's width is not counted.
        val width = if (isUnbounded) {
            alignmentResult.width + contentResult.width + spacingTotal
        } else {
            ConstraintBits.maxWidth(constraints)
        }

        val height = ConstraintBits.maxHeight(constraints)
        // layoutState must be an IntStateHolder, or the cast below fails.
        val offset = alignmentResult.width + if (isUnbounded) 0 else spacingTotal

        (layoutState as IntStateHolder).setIntValue(offset)
        return Paginator.layout(
            scope,
            width,
            height,
            SelectorRowPlacement(alignmentResult, spacing, contentResult, selectorResult),
        )
    }

    private companion object {
        const val CHILD_WIDTH_DIV = 2.0f
    }
}
