/*
 * Pairs a legend color and its displayed value with a name resource.
 */
package unnamed

data class ChartLegendData(
    val color: ColorValue,
    val value: String,
    val name: StringResource
)
