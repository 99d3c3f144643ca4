/*
 * Draws a horizontal bar chart into a Compose DrawScope in a fixed order: grid, then every nonzero
 * bar, then optional value labels, then a popup for the selected bar, so each layer paints over
 * the one before. A bar's length is its value's share of maxValue - minValue, scaled by its own
 * animator. Positive bars grow right from a zero line and negative ones grow left. Each drawn
 * bar's rect is appended to the shared barWithRect list, and a bar counts as selected only when
 * selectedBar's rect equals the rect computed here. popupAnimation drives both the dimming of the
 * selected bar and the fade and width of the popup.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.toSize
import kotlin.math.absoluteValue

/**
 * Implements (DrawScope) -> Unit, so an instance can be passed wherever a draw block is expected.
 */
class BarChartDrawer(
    val padding: Float,
    val maxValue: Double,
    val minValue: Double,
    val config: BarChartConfig,
    val barStyle: BarChartStyle,
    val background: BarChartBackground,
    val data: List<BarData>,
    val indicators: List<Double>,
    val selectedBar: MutableState<SelectedBar?>,
    val barSizes: BarSizes,
    val spacing: Float,
    val barWidth: Double,
    val barWithRect: SnapshotStateList<BarWithRect>,
    val highlightAlpha: Float,
    val popupAnimation: Animatable<Float, AnimationVector1D>,
    val density: Density,
    val textMeasurer: TextMeasurer,
    val popupStyle: BarChartPopupStyle
) : (DrawScope) -> Unit {

    override fun invoke(
        drawScope: DrawScope
    ) {

        val startOffset = 0f
        // The padding strip is kept free for the value labels, which go above or below the bars
        // depending on config.position.
        val height = drawScope.size.height - padding
        val lineWidth = drawScope.size.width
        // size.width - rightSpace works out to the inset itself, and that x is used below as the
        // zero line where bars meet.
        val rightSpace = drawScope.size.width - AxisLabelMath.inset(maxValue, minValue, drawScope.size.width, startOffset)

        // Grid behind the bars
        drawScope.drawGridLines(
            background,
            config.position,
            barStyle.enabled,
            barStyle.xAxis,
            barStyle.yAxis,
            drawScope.size.copy(width = lineWidth, height = height),
            topOffset = if (config.position == Side.Top) padding else 0f
        )


        data.forEachIndexed { groupIndex, barData ->
            barData.bars.forEachIndexed { barIndex, barChartValue ->
                val value = barChartValue.value

                // Zero values are neither drawn nor stored in barWithRect, so they can never match
                // a selection.
                if (value != 0.0) {

                    val barHeight = with(drawScope) { barSizes.thickness.toPx() }
                    // The sign is kept. With lineWidth 300, maxValue 100 and minValue -50, the
                    // range is 150, so a value of 50 gives 100px and -30 gives -60px.
                    val width = lineWidth * value / (maxValue - minValue)
                    val barSpacingPx = with(drawScope) { barSizes.spacing.toPx() }


                    // The animator scales the full length; at an animator value of 0.5, that 100px
                    // bar is drawn 50px long.
                    val x = width * barChartValue.animator.value
                    // The group's slot comes from spaceBetween over height - spacing. Each earlier
                    // bar in the group adds thickness plus spacing, so with 10px and 4px, barIndex
                    // 2 sits 28px lower, and half of barWidth is added on top.
                    val y = spaceBetween(
                        height - spacing,
                        data.size,
                        groupIndex
                    ) + (barHeight + barSpacingPx) * barIndex + (barWidth / 2).toFloat()
                    // Positive bars start at the zero line, negative ones end there
                    val appliedX = (if (value > 0) drawScope.size.width - rightSpace
                    else (drawScope.size.width - rightSpace - x.absoluteValue.toFloat()).coerceAtLeast(0.0)).toFloat()

                    // With labels on top, bars move down by padding, matching the topOffset given
                    // to the grid.
                    val topOffset = if (config.position == Side.Top) padding else 0f
                    // The width is always |x|, so negative bars get a non-negative size; their
                    // left edge is the zero line minus |x|, clamped at 0.
                    val rect = Rect(
                        offset = Offset(
                            x = appliedX,
                            y = y + topOffset
                        ),
                        size = Size(
                            width = x.absoluteValue.toFloat(),
                            height = barHeight
                        )
                    )

                    val path = Path()
                    // Each bar's rect is stored only once
                    if (barWithRect.isEmpty() || barWithRect.none { it.rect == rect })
                        // Rects are compared whole, so redrawing identical geometry adds nothing.
                        // The stored group and bar indices map a matched rect back to its data.
                        barWithRect.add(BarWithRect(barChartValue, rect, groupIndex, barIndex))

                    // The sign picks the corner set: negative bars use cornerRadius after
                    // flipped(true), positive ones use it unchanged.
                    PathShapeUtils.addShapeToPath(
                        path = path,
                        rect = rect,
                        shape = barSizes.cornerRadius
                            .let { if (value < 0) it.flipped(true) else it }
                            .toShape(drawScope)
                    )

                    // Only the selected rect is dimmed. With highlightAlpha 0.4 and popupAnimation
                    // at 1, alpha is 0.6; at 0 it returns to 1.
                    val alpha = if (rect == selectedBar.value?.rect) {
                        1.0f - (highlightAlpha * popupAnimation.value)
                    } else 1.0f

                    // barSizes.style, converted with the screen density, decides how the path is
                    // painted.
                    drawScope.drawPath(path, barChartValue.color, alpha, barSizes.style.toDrawStyle(density.density))
                }
            }
        }


        if (config.showLabels) {
            // The list is reversed, so the last indicator is laid out first. Spacing runs over
            // lineWidth minus the text width, so the final label's right edge stays inside the
            // chart.
            indicators.reversed().forEachIndexed { index, value ->
                val textLayoutResult = textMeasurer.measure(config.labelFormatter(value), config.labelStyle)
                val textSize = textLayoutResult.size
                // Top labels sit at y 0 inside the padding strip. Bottom labels start below the
                // bar area, pushed down by labelOffset times density.
                val verticalOffset = when (config.position) {
                    Side.Top -> 0f
                    Side.Bottom -> drawScope.size.height - padding + config.labelOffset * density.density
                }

                drawScope.drawText(
                    textLayoutResult = textLayoutResult,
                    topLeft = Offset(
                        x = spaceBetween(
                            lineWidth - textSize.width,
                            indicators.size,
                            index
                        ),
                        y = verticalOffset
                    )
                )
            }
        }

        // Popup for the selected bar
        selectedBar.value?.let { bar ->
            val animatedOpacity = popupAnimation.value
            // Here value is the popup style, not the bar's value.
            val value = popupStyle

            val text = value.textFormatter(bar.groupIndex, bar.itemIndex, bar.bar.value)
            // The text alpha follows popupAnimation, so the text fades in with the popup.
            val textStyle = value.textStyle.copy(color = value.textStyle.color.copy(alpha = 1f * animatedOpacity))
            val textLayoutResult = textMeasurer.measure(text, textStyle)
            // Inner padding goes on both sides: an 80x20 text with offsetX 8px and offsetY 4px
            // gives a 96x28 popup.
            val popupSize = textLayoutResult.size.toSize().run {
                copy(
                    width = width + with(drawScope) { value.offsetX.toPx() } * 2,
                    height = height + with(drawScope) { value.offsetY.toPx() } * 2
                )
            }

            val rect = bar.rect
            val heightCenterOffset = (rect.bottom - rect.top) / 2
            val originalOffset = bar.offset
            // The popup's bottom edge lands half the bar's height below bar.offset.y.
            val adjustedY = originalOffset.y - popupSize.height + heightCenterOffset
            // The popup starts a tenth of the bar's width to the left of bar.offset.x.
            val popupOffset = originalOffset.copy(
                x = originalOffset.x - (rect.right - rect.left) / 10,
                y = adjustedY
            )

            // For negative bars the popup is moved to the left, so its right edge ends a tenth of
            // the bar's width past bar.offset.x.
            val finalOffset =
                if (bar.bar.value < 0) popupOffset.copy(x = originalOffset.x - popupSize.width + (rect.right - rect.left) / 10) else popupOffset
            // If the popup would cross the canvas's right edge, it is placed to end 20px left of
            // bar.offset.x.
            val isRightOverflow = finalOffset.x + popupSize.width > drawScope.size.width
            val adjustedOffset = if (isRightOverflow) finalOffset.copy(x = originalOffset.x - popupSize.width - 20f) else finalOffset
            val cornerRadius = with(drawScope) { CornerRadius(value.cornerRadius.toPx(), value.cornerRadius.toPx()) }

            // Only the width is animated, so the popup grows rightward from its left edge. The
            // bottom corner nearest bar.offset is left square: bottom-left for positive bars that
            // fit, bottom-right for negative or overflowing ones.
            val path = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect = Rect(
                            offset = adjustedOffset,
                            size = popupSize.copy(
                                width = popupSize.width * animatedOpacity
                            )
                        ),
                        topLeft = cornerRadius,
                        topRight = cornerRadius,
                        bottomLeft = if (!isRightOverflow && bar.bar.value > 0) CornerRadius.Zero else cornerRadius,
                        bottomRight = if (!isRightOverflow && !(bar.bar.value < 0)) cornerRadius else CornerRadius.Zero
                    )
                )
            }

            // The background is drawn before the text, so the text stays on top.
            drawScope.drawPath(path = path, color = value.backgroundColor)
            // The text is inset by the same offsets that were added to the popup size.
            drawScope.drawText(
                textLayoutResult = textLayoutResult, topLeft = adjustedOffset.copy(
                    x = adjustedOffset.x + with(drawScope) { value.offsetX.toPx() },
                    y = adjustedOffset.y + with(drawScope) { value.offsetY.toPx() }
                )
            )
        }
    }
}
