/*
 * Fills the left part of the canvas with color, at full height and widthFraction of the width:
 * 0.25 on 400 px gives 100 px.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class RoundedCanvasDrawer(val widthFraction: Float, val color: Color) : Function1<DrawScope, Unit> {
    override fun invoke(scope: DrawScope) {
        val width = scope.size.width * widthFraction
        scope.drawRoundRect(size = Size(width, scope.size.height), color = color)
    }
}
