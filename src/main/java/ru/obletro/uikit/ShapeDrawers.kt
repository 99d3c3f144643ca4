package ru.obletro.uikit

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws, behind the content, a rectangle in the ARGB colour [background] that reaches [leftOffset]
 * and [rightOffset] px past the sides and [spread] past the top and bottom, outlined by [borderWidth]
 * when it is above zero.
 */
fun CacheDrawScope.CachedShapeDrawer(
    borderWidth: Dp,
    rightOffset: Float,
    leftOffset: Float,
    spread: Dp,
    background: Long,
): DrawResult {
    val color = Color(background)
    val spreadPx = spread.toPx()
    val topLeft = Offset(-leftOffset, -spreadPx)
    val shapeSize = Size(size.width + leftOffset + rightOffset, size.height + 2 * spreadPx)
    val border = borderWidth.toPx()
    return onDrawBehind {
        drawRect(color, topLeft, shapeSize)
        if (border > 0f) drawRect(color, topLeft, shapeSize, style = Stroke(border))
    }
}

/**
 * Draws a band [height] px high across the top in the ARGB colour [background], outlined by
 * [borderWidth] px when it is above zero, then the content over it.
 */
class TopBandDrawModifier(
    private val height: Float,
    private val background: Long,
    private val borderWidth: Float,
) : DrawModifier {
    override fun ContentDrawScope.draw() {
        val bandSize = Size(size.width, height.coerceAtMost(size.height))
        drawRect(Color(background), Offset.Zero, bandSize)
        if (borderWidth > 0f) drawRect(Color(background), Offset.Zero, bandSize, style = Stroke(borderWidth))
        drawContent()
    }

    override fun equals(other: Any?): Boolean =
        other is TopBandDrawModifier && other.height == height && other.background == background &&
            other.borderWidth == borderWidth

    override fun hashCode(): Int = (height.hashCode() * 31 + background.hashCode()) * 31 + borderWidth.hashCode()
}
