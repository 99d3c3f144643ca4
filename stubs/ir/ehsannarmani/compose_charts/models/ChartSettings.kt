// Stand-in for compose-charts' chart models (ir.ehsannarmani.compose_charts), which no registry serves:
// the lines, columns and the settings of the line and column charts, under the names their callers give.
package ir.ehsannarmani.compose_charts.models

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One series of a line chart: its values from left to right, the stroke and the fill under it. */
data class ChartLine(
    val values: List<Double>,
    val color: Brush,
    val firstGradientFillColor: Color? = null,
    val secondGradientFillColor: Color? = null,
    val strokeAnimationSpec: AnimationSpec<Float> = tween(1000),
    val gradientAnimationDelay: Long = 1000,
    val gradientAnimationSpec: AnimationSpec<Float> = tween(500),
    val popupProperties: PopupSettings? = null,
    val drawStyle: LineDrawStyle = LineDrawStyle.Stroke(),
)

sealed class LineDrawStyle {
    data class Stroke(val width: Dp = 2.dp) : LineDrawStyle()

    data object Fill : LineDrawStyle()
}

/** One column group of a column chart: its label and its bars. */
data class ColumnValues(
    val label: String,
    val values: List<ColumnValue>,
) {
    data class ColumnValue(
        val value: Double,
        val color: Brush,
    ) {
        sealed class Corners {
            data class Rounded(val radius: Dp) : Corners()

            data object None : Corners()
        }
    }
}

data class BarStyle(
    val corners: ColumnValues.ColumnValue.Corners = ColumnValues.ColumnValue.Corners.None,
    val spacing: Dp = 6.dp,
    val thickness: Dp = 20.dp,
)

data class PopupSettings(val enabled: Boolean = true)

data class DividerSettings(val enabled: Boolean = true)

data class DotSettings(
    val enabled: Boolean = false,
    val color: Brush = SolidColor(Color.Unspecified),
    val strokeColor: Brush = SolidColor(Color.Unspecified),
    val radius: Dp = 3.dp,
    val strokeWidth: Dp = 2.dp,
)

data class GridSettings(
    val xAxis: Axis = Axis(),
    val yAxis: Axis = Axis(),
) {
    data class Axis(
        val enabled: Boolean = true,
        val color: Brush = SolidColor(Color.Gray),
        val thickness: Dp = 0.5.dp,
    )
}

/** The values written beside the chart: their style, gap to the chart and text. */
data class IndicatorSettings(
    val enabled: Boolean = true,
    val textStyle: TextStyle = TextStyle.Default,
    val padding: Dp = 12.dp,
    val count: Int = 5,
    val contentBuilder: (Double) -> String = { "%.1f".format(it) },
)

/** The labels written under the chart, one per value or column. */
data class LabelSettings(
    val enabled: Boolean = false,
    val textStyle: TextStyle = TextStyle.Default,
    val labels: List<String> = emptyList(),
    val padding: Dp = 12.dp,
    val rotation: Rotation = Rotation(),
) {
    /** IfNecessary turns the labels when they don't fit side by side; Force always turns them. */
    data class Rotation(
        val mode: Mode = Mode.IfNecessary,
        val degree: Float = -45f,
    ) {
        enum class Mode { IfNecessary, Force }
    }
}

data class LabelHelperSettings(val enabled: Boolean = true)

/** How the series or columns come in: Together starts each after its own delay (by index). */
sealed class ChartAnimationMode {
    data class Together(val delayBuilder: (index: Int) -> Long = { 0L }) : ChartAnimationMode()

    data object OneByOne : ChartAnimationMode()
}
