/*
 * Groups one measurable with its index, weight, text to measure and three widths.
 */
package unnamed

data class LineChartCalculationData(
    val index: Int,
    val weight: Float,
    val textToMeasure: String,
    val measurable: ChildMeasurable,
    val desiredWidth: Float,
    val minWidth: Float,
    val width: Float,
)
