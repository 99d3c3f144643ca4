package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

/**
 * Lays out the measurables in two columns: the first [columns] measurables form the start column,
 * the remaining ones the end column.
 */
class SpacedGridMeasurePolicy(
    private val columns: Int,
    private val spacing: Dp,
) : MeasurePolicy {

    /**
     * The list must hold exactly 2 × columns items, or check throws IllegalStateException. When
     * columns is 0, the !! calls below throw on the empty lists.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The first half of the measurables goes to the start column, the second half to the end column.
        check(measurables.size == 2 * columns)
        val startMeasurables = measurables.asSequence().take(columns)
        val endMeasurables = measurables.asSequence().drop(columns)

        // Measure the start column first; the end column gets the width that is left.
        val startColumns = startMeasurables
            .map { it.measure(Constraints()) }
            .toList()
        // Start items are measured unconstrained, so the widest one sets the start width, and the
        // end items get the remaining max width, never below 0.
        val widestStart = startColumns
            .maxByOrNull { it.width }!!
        val startWidth = widestStart.width
        // For example, with a max width of 300 and a widest start item of 120, the end items are
        // measured with a max width of 180.
        val startConstraints =
            constraints.copy(
                minWidth = constraints.minWidth.coerceAtMost((constraints.maxWidth - startWidth).coerceAtLeast(0)),
                maxWidth = (constraints.maxWidth - startWidth).coerceAtLeast(0),
            )
        val endColumns = endMeasurables
            .map { it.measure(startConstraints) }
            .toList()
        val endWidth = endColumns
            .maxByOrNull { it.width }!!
            .width

        // The height of each column is the sum of the height of its elements plus the spacing between them.
        val height = endColumns.sumOf { it.height } + spacing.roundToPx() * (endColumns.size - 1)

        // The height is the taller column, where each column is the sum of its heights plus
        // spacing × (count − 1). For three items of 20 with 8 spacing, that is 60 + 16 = 76.
        return layout(
            width = startWidth + endWidth,
            height = max(height, startColumns.sumOf { it.height } + spacing.roundToPx() * (startColumns.size - 1)),
            placementBlock = SpacedGridPlacer(columns, startColumns, endColumns, this, spacing, widestStart),
        )
    }
}
