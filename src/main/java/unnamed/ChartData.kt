/*
 * Holds one chart slice: its colour, its numeric value and a text percent label.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class ChartData(
    val color: Color,
    val value: Double,
    val percent: String,
)
