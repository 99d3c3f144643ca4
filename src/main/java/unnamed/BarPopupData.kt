/*
 * Bundles a chart data point with its rectangle and two indices.
 */
package unnamed

data class BarPopupData(
    val bar: ChartDataPoint,
    val rect: FloatRect,
    val dataIndex: Int,
    val valueIndex: Int
)
