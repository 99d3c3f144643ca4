// Stand-in for compose-charts' PieChart (ir.ehsannarmani.compose_charts), which no registry serves:
// draws each slice as an arc whose sweep is its share of the total, as a ring (Stroke) or filled (Fill).
package ir.ehsannarmani.compose_charts

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import ir.ehsannarmani.compose_charts.models.Pie

@Composable
fun PieChart(
    modifier: Modifier = Modifier,
    data: List<Pie>,
    style: Pie.Style = Pie.Style.Fill,
) {
    Canvas(modifier) {
        val total = data.sumOf { it.data }
        if (total <= 0.0) return@Canvas
        var start = -90f
        data.forEach { pie ->
            val sweep = (pie.data / total * 360.0).toFloat()
            when (val sliceStyle = pie.style ?: style) {
                is Pie.Style.Fill -> drawArc(pie.color, start, sweep, useCenter = true)
                is Pie.Style.Stroke -> {
                    val width = sliceStyle.width.toPx()
                    val inset = width / 2f
                    drawArc(
                        color = pie.color,
                        startAngle = start,
                        sweepAngle = sweep,
                        useCenter = false,
                        topLeft = Offset(inset, inset),
                        size = Size(size.width - width, size.height - width),
                        style = Stroke(width),
                    )
                }
            }
            start += sweep
        }
    }
}
