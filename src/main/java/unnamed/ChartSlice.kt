package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * One part of a full stats seat, class or purpose chart as drawn: its colour, share of the whole
 * and the label written on it.
 */
@Stable
data class ChartSlice(
    val color: Color,
    val weight: Double,
    val label: String,
)
