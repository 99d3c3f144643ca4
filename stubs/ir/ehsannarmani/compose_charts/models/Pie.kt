// Stand-in for compose-charts' pie model (ir.ehsannarmani.compose_charts), which no registry serves:
// one slice of a pie chart, its value and colour, and the ring or fill it is drawn as.
package ir.ehsannarmani.compose_charts.models

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Pie(
    val data: Double,
    val color: Color = Color.Unspecified,
    val style: Style? = null,
) {
    sealed class Style {
        data object Fill : Style()

        data class Stroke(val width: Dp = 30.dp) : Style()
    }
}
