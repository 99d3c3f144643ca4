/*
 * Builds a measure policy that lays cells out in a grid with equal-width columns and uniform
 * spacing. All cells are subcomposed together and regrouped into rows. Each cell is measured to a
 * shared width, each row is as tall as its tallest cell, and cells are placed left to right, top
 * to bottom.
 */
package unnamed

import androidx.compose.runtime.Composable

private val TableLayoutFunction: (
    List<List<@Composable () -> Unit>>,
    Int,
    Float,
    (Any?) -> Unit,
) -> (MeasureScope, ConstraintsUtil) -> Any = { items, columns, spacing, content ->
    { measureScope: MeasureScope, constraints: ConstraintsUtil ->
        // Each item is one row; the subcomposed cells are regrouped into rows of `columns`
        val rows = measureScope.subcompose(false) {
            items.forEach { row -> row.forEach { cell -> cell() } }
        }.chunked(columns)
        // Fails unless chunking yields one chunk per input row; for example, 2 rows of 3 cells
        // with columns set to 3 give 2 chunks.
        check(rows.size == items.size)

        val constraintsValue = constraints.value
        check(ConstraintsUtil.hasBoundedWidth(constraintsValue)) { "Table must have bounded width" }

        // Cells share the width left after the spacing around and between columns
        val estimatedItemWidth = (ConstraintsUtil.maxWidth(constraintsValue) - (columns + 1) * spacing) / columns
        // Rows need one more spacing gap than there are rows, covering above, between and below.
        val minimumHeight = (rows.size + 1) * spacing

        val validCellConstraints =
            ConstraintsFactory.constrain(
                ConstraintsFactory.create(maxWidth = Maths.round(estimatedItemWidth)),
                constraintsValue,
            )

        val placements = rows.map { row ->
                row.map { item ->
                    item.measure(validCellConstraints)
                }
            }

        // A row is as tall as its tallest cell; the !! throws if any row is empty.
        val rowHeights = placements.map { row ->
                row.maxByOrNull { item ->
                    item.height
                }!!.height
            }

        val layoutWidth = ConstraintsUtil.maxWidth(constraintsValue)
        val estimatedTotalHeight = Maths.round(rowHeights.sum() + minimumHeight)

        // The layout takes the full available width, whatever width the cells use.
        Paginator.layout(
            measureScope,
            layoutWidth,
            estimatedTotalHeight
        ) {
            var yPosition = spacing

            placements.forEachIndexed { rowIndex, rowItems ->
                var xPosition = spacing

                rowItems.forEach { item ->
                    item.place(Maths.round(xPosition), Maths.round(yPosition))
                    xPosition += estimatedItemWidth + spacing
                }
                // The next row starts below the tallest cell of this row, plus one spacing.
                yPosition += rowHeights[rowIndex] + spacing
            }
        }
    }
}
