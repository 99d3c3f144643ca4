// Stand-in for compose-charts' LineChart and ColumnChart (ir.ehsannarmani.compose_charts), which no
// registry serves: draws the values against a scale from 0 (or the lowest value) to the highest, with
// the indicator values at the start, the grid, the labels under the chart, and the animations asked for.
package ir.ehsannarmani.compose_charts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import ir.ehsannarmani.compose_charts.models.BarStyle
import ir.ehsannarmani.compose_charts.models.ChartAnimationMode
import ir.ehsannarmani.compose_charts.models.ChartLine
import ir.ehsannarmani.compose_charts.models.ColumnValues
import ir.ehsannarmani.compose_charts.models.DividerSettings
import ir.ehsannarmani.compose_charts.models.DotSettings
import ir.ehsannarmani.compose_charts.models.GridSettings
import ir.ehsannarmani.compose_charts.models.IndicatorSettings
import ir.ehsannarmani.compose_charts.models.LabelHelperSettings
import ir.ehsannarmani.compose_charts.models.LabelSettings
import ir.ehsannarmani.compose_charts.models.LineDrawStyle
import ir.ehsannarmani.compose_charts.models.PopupSettings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun LineChart(
    modifier: Modifier = Modifier,
    data: List<ChartLine>,
    dividerProperties: DividerSettings = DividerSettings(),
    dotsProperties: DotSettings = DotSettings(),
    gridProperties: GridSettings = GridSettings(),
    indicatorProperties: IndicatorSettings = IndicatorSettings(),
    labelProperties: LabelSettings = LabelSettings(),
    labelHelperProperties: LabelHelperSettings = LabelHelperSettings(),
    animationDelay: Long = 300,
    animationMode: ChartAnimationMode = ChartAnimationMode.Together(),
) {
    val textMeasurer = rememberTextMeasurer()
    val strokes = remember(data) { data.map { Animatable(0f) } }
    val fills = remember(data) { data.map { Animatable(0f) } }
    LaunchedEffect(data) {
        delay(animationDelay)
        data.forEachIndexed { index, line ->
            val start = startDelay(animationMode, index)
            launch {
                delay(start)
                strokes[index].animateTo(1f, line.strokeAnimationSpec)
            }
            launch {
                delay(start + line.gradientAnimationDelay)
                fills[index].animateTo(1f, line.gradientAnimationSpec)
            }
        }
    }
    val values = data.flatMap { it.values }
    Canvas(modifier) {
        val area = drawFrame(textMeasurer, values, maxOf(1, data.maxOfOrNull { it.values.size } ?: 1), false,
            dividerProperties, gridProperties, indicatorProperties, labelProperties)
        data.forEachIndexed { index, line ->
            if (line.values.isEmpty()) return@forEachIndexed
            val points = line.values.mapIndexed { i, value ->
                val x = if (line.values.size == 1) area.center.x
                else area.left + area.width * i / (line.values.size - 1)
                Offset(x, area.yOf(value))
            }
            val path = Path().apply {
                moveTo(points.first().x, points.first().y)
                points.drop(1).forEach { lineTo(it.x, it.y) }
            }
            val first = line.firstGradientFillColor
            val second = line.secondGradientFillColor
            if ((first != null || second != null) && fills[index].value > 0f) {
                val fill = Path().apply {
                    addPath(path)
                    lineTo(points.last().x, area.rect.bottom)
                    lineTo(points.first().x, area.rect.bottom)
                    close()
                }
                drawPath(
                    fill,
                    Brush.verticalGradient(
                        listOf(first ?: Color.Transparent, second ?: Color.Transparent),
                        area.rect.top,
                        area.rect.bottom,
                    ),
                    alpha = fills[index].value,
                )
            }
            // The stroke is drawn from the start as its animation goes from 0 to 1.
            clipRect(right = area.left + area.width * strokes[index].value) {
                when (val style = line.drawStyle) {
                    is LineDrawStyle.Stroke -> drawPath(path, line.color, style = Stroke(style.width.toPx()))
                    is LineDrawStyle.Fill -> drawPath(path, line.color)
                }
                if (dotsProperties.enabled) {
                    points.forEach { point ->
                        drawCircle(dotsProperties.strokeColor, dotsProperties.radius.toPx() +
                            dotsProperties.strokeWidth.toPx(), point)
                        drawCircle(dotsProperties.color, dotsProperties.radius.toPx(), point)
                    }
                }
            }
        }
    }
}

@Composable
fun ColumnChart(
    modifier: Modifier = Modifier,
    data: List<ColumnValues>,
    dividerProperties: DividerSettings = DividerSettings(),
    barProperties: BarStyle = BarStyle(),
    gridProperties: GridSettings = GridSettings(),
    labelProperties: LabelSettings = LabelSettings(),
    indicatorProperties: IndicatorSettings = IndicatorSettings(),
    animationDelay: Long = 200,
    labelHelperProperties: LabelHelperSettings = LabelHelperSettings(),
    popupProperties: PopupSettings = PopupSettings(),
    animationMode: ChartAnimationMode = ChartAnimationMode.Together(),
    animationSpec: AnimationSpec<Float> = tween(500),
) {
    val textMeasurer = rememberTextMeasurer()
    val heights = remember(data) { data.map { Animatable(0f) } }
    LaunchedEffect(data) {
        delay(animationDelay)
        heights.forEachIndexed { index, height ->
            launch {
                delay(startDelay(animationMode, index))
                height.animateTo(1f, animationSpec)
            }
        }
    }
    val values = data.flatMap { column -> column.values.map { it.value } }
    val labels = if (labelProperties.labels.isEmpty()) labelProperties.copy(labels = data.map { it.label })
    else labelProperties
    Canvas(modifier) {
        val area = drawFrame(textMeasurer, values, maxOf(1, data.size), true,
            dividerProperties, gridProperties, indicatorProperties, labels)
        val slot = area.width / maxOf(1, data.size)
        val thickness = barProperties.thickness.toPx()
        val spacing = barProperties.spacing.toPx()
        data.forEachIndexed { index, column ->
            val groupWidth = column.values.size * thickness + (column.values.size - 1).coerceAtLeast(0) * spacing
            var x = area.left + slot * index + (slot - groupWidth) / 2f
            column.values.forEach { bar ->
                val zero = area.yOf(0.0.coerceAtLeast(area.min))
                val top = zero + (area.yOf(bar.value) - zero) * heights[index].value
                val radius = when (val corners = barProperties.corners) {
                    is ColumnValues.ColumnValue.Corners.Rounded -> corners.radius.toPx()
                    is ColumnValues.ColumnValue.Corners.None -> 0f
                }.coerceAtMost(thickness / 2f)
                drawRoundRect(
                    brush = bar.color,
                    topLeft = Offset(x, minOf(top, zero)),
                    size = Size(thickness, kotlin.math.abs(zero - top)),
                    cornerRadius = CornerRadius(radius, radius),
                )
                x += thickness + spacing
            }
        }
    }
}

private fun startDelay(mode: ChartAnimationMode, index: Int): Long = when (mode) {
    is ChartAnimationMode.Together -> mode.delayBuilder(index)
    is ChartAnimationMode.OneByOne -> 0L
}

/** The drawing area left for the values, and the scale from values to heights in it. */
private class ChartArea(val rect: Rect, val min: Double, val max: Double) {
    val left get() = rect.left
    val width get() = rect.width
    val center get() = rect.center

    fun yOf(value: Double): Float {
        val span = (max - min).takeIf { it > 0.0 } ?: 1.0
        return rect.bottom - ((value - min) / span * rect.height).toFloat()
    }
}

/**
 * Draws the indicator values at the start, the labels at the bottom (one per slot, turned when they
 * don't fit or when asked to), the grid and the dividers, and gives back the area left for the values.
 * With slotted, each label stands in the middle of its slot (columns); else on its point (lines).
 */
private fun DrawScope.drawFrame(
    textMeasurer: TextMeasurer,
    values: List<Double>,
    count: Int,
    slotted: Boolean,
    divider: DividerSettings,
    grid: GridSettings,
    indicators: IndicatorSettings,
    labels: LabelSettings,
): ChartArea {
    val min = minOf(0.0, values.minOrNull() ?: 0.0)
    val max = maxOf(min + 1.0, values.maxOrNull() ?: 1.0)
    val steps = (indicators.count - 1).coerceAtLeast(1)
    val indicatorValues = (0..steps).map { max - (max - min) * it / steps }
    val indicatorTexts = if (indicators.enabled) {
        indicatorValues.map { textMeasurer.measure(indicators.contentBuilder(it), indicators.textStyle) }
    } else emptyList()
    val start = (indicatorTexts.maxOfOrNull { it.size.width } ?: 0) +
        if (indicators.enabled) indicators.padding.toPx() else 0f

    val labelTexts = if (labels.enabled) {
        labels.labels.map { textMeasurer.measure(it, labels.textStyle) }
    } else emptyList()
    val slotWidth = (size.width - start) / count
    val rotate = labelTexts.isNotEmpty() && (labels.rotation.mode == LabelSettings.Rotation.Mode.Force ||
        labelTexts.any { it.size.width > slotWidth })
    val sin = kotlin.math.abs(kotlin.math.sin(Math.toRadians(labels.rotation.degree.toDouble()))).toFloat()
    val labelHeight = labelTexts.maxOfOrNull { text ->
        if (rotate) text.size.width * sin + text.size.height else text.size.height.toFloat()
    } ?: 0f
    val bottom = size.height - if (labelTexts.isEmpty()) 0f else labelHeight + labels.padding.toPx()
    val top = (indicatorTexts.firstOrNull()?.size?.height ?: 0) / 2f
    val area = ChartArea(Rect(start, top, size.width, bottom.coerceAtLeast(top + 1f)), min, max)

    indicatorTexts.forEachIndexed { i, text ->
        val y = area.yOf(indicatorValues[i])
        drawText(text, topLeft = Offset(0f, y - text.size.height / 2f))
    }
    if (grid.xAxis.enabled) {
        indicatorValues.forEach { value ->
            val y = area.yOf(value)
            drawLine(grid.xAxis.color, Offset(area.rect.left, y), Offset(area.rect.right, y), grid.xAxis.thickness.toPx())
        }
    }
    if (grid.yAxis.enabled) {
        (0..count).forEach { i ->
            val x = area.left + area.width * i / count
            drawLine(grid.yAxis.color, Offset(x, area.rect.top), Offset(x, area.rect.bottom), grid.yAxis.thickness.toPx())
        }
    }
    if (divider.enabled) {
        val line = SolidColor(Color.Gray)
        drawLine(line, Offset(area.rect.left, area.rect.bottom), Offset(area.rect.right, area.rect.bottom), 1f)
        drawLine(line, Offset(area.rect.left, area.rect.top), Offset(area.rect.left, area.rect.bottom), 1f)
    }
    labelTexts.forEachIndexed { i, text ->
        val x = when {
            slotted -> area.left + slotWidth * (i + 0.5f)
            count <= 1 -> area.center.x
            else -> area.left + area.width * i / (count - 1)
        }
        val y = area.rect.bottom + labels.padding.toPx()
        if (rotate) {
            rotate(labels.rotation.degree, Offset(x, y)) {
                drawText(text, topLeft = Offset(x - text.size.width, y))
            }
        } else {
            drawText(text, topLeft = Offset(x - text.size.width / 2f, y))
        }
    }
    return area
}
