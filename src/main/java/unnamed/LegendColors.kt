package unnamed

import androidx.compose.ui.graphics.Color

/** The fixed colours of the user flights map's legend chips: count, distance and time. */
object LegendColors {
    val Primary = Color(0xFF2F6FED)
    val Secondary = Color(0xFF7B4DFF)
    val Tertiary = Color(0xFF00A6A6)
}
