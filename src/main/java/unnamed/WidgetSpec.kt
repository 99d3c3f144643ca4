/*
 * Serializable stats-widget description holding size, column count, a style source and optional
 * card specs, converted into a UserFlightStatsInfo on request.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class WidgetSpec(
    val sizeX: Float,
    val sizeY: Float,
    val columns: Int,
    private val style: StyleSource,
    private val items: List<CardSpec<UserFlightStatsCardKey<*>>>?
) : ValueSource3 {
    /**
     * Builds a fresh value on each call: the style is converted each time, and null items become
     * an empty list.
     */
    override fun provideValue() = UserFlightStatsInfo(
        sizeX = sizeX,
        sizeY = sizeY,
        columns = columns,
        style = style.toStyle(),
        items = items ?: listOf(),
    )
}
