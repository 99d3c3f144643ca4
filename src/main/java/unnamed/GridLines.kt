/*
 * Draws a chart's background grid and its two divider lines onto a DrawScope. The drawing area is
 * the given size, or the scope's own size, shifted by xOffset and yOffset. X-axis properties drive
 * horizontal lines spaced down the height, and y-axis properties drive vertical lines spaced
 * across the width. Each set is drawn only when its axis is enabled and drawGrid is true. The
 * dividers are one horizontal and one vertical line, each drawn only when dividers and its own
 * style are enabled.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawGridLines(
    dividersProperties: DividerProperties,
    indicatorPosition: IndicatorPosition,
    drawGrid: Boolean,
    xAxisProperties: ChartAxes.AxisProperties,
    yAxisProperties: ChartAxes.AxisProperties,
    size: Size?,
    xOffset: Float = 0f,
    yOffset: Float = 0f
) {
    val realSize = size ?: this.size
    // Each path effect is created once per call and shared by every line of that axis.
    val xEffect = xAxisProperties.pathEffectProvider.create()
    val xSteps = xAxisProperties.count
    val yEffect = yAxisProperties.pathEffectProvider.create()
    val ySteps = yAxisProperties.count

    if (xAxisProperties.enabled && drawGrid) {
        // The loop draws count lines; zero or a negative count draws none, since repeat does
        // nothing then.
        repeat(xSteps) { step ->
            val yPos = GridMath.gridLineOffset(realSize.height, xSteps, step)
            // Each horizontal line spans the full width at the height returned for this step,
            // shifted by both offsets.
            drawLine(
                brush = xAxisProperties.brush,
                start = Offset(xOffset, yPos + yOffset),
                end = Offset(realSize.width + xOffset, yPos + yOffset),
                strokeWidth = xAxisProperties.strokeWidth.toPx(),
                pathEffect = xEffect
            )
        }
    }
    if (yAxisProperties.enabled && drawGrid) {
        repeat(ySteps) { step ->
            val xPos = GridMath.gridLineOffset(realSize.width, ySteps, step)
            drawLine(
                brush = yAxisProperties.brush,
                start = Offset(xPos + xOffset, yOffset),
                end = Offset(xPos + xOffset, realSize.height + yOffset),
                strokeWidth = yAxisProperties.strokeWidth.toPx(),
                pathEffect = yEffect
            )
        }
    }
    val isDividersEnabled = dividersProperties.enabled
    // Inside apply, topStyle and endStyle are read from dividersProperties.
    dividersProperties.apply {
        if (topStyle.enabled && isDividersEnabled) {
            // The horizontal divider sits at y 0 only for Top; every other position, horizontal
            // ones included, puts it on the bottom edge.
            val startY = when (indicatorPosition) {
                IndicatorPosition.Vertical.Top -> 0F
                else -> realSize.height
            }
            drawLine(
                brush = topStyle.color,
                start = Offset(xOffset, startY + yOffset),
                end = Offset(realSize.width + xOffset, startY + yOffset),
                strokeWidth = topStyle.width.toPx(),
                pathEffect = topStyle.pathEffectProvider.create()
            )
        }
        if (endStyle.enabled && isDividersEnabled) {
            // The vertical divider sits on the right edge only for End; every other position puts
            // it at x 0.
            val startX = when (indicatorPosition) {
                IndicatorPosition.Horizontal.End -> realSize.width
                else -> 0F
            }
            drawLine(
                brush = endStyle.color,
                start = Offset(startX + xOffset, yOffset),
                end = Offset(startX + xOffset, realSize.height + yOffset),
                strokeWidth = endStyle.width.toPx(),
                pathEffect = endStyle.pathEffectProvider.create()
            )
        }
    }
}
