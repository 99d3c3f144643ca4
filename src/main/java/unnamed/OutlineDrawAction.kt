/*
 * Draw action that renders the wrapped content and then, only while the CanvasState flag is set,
 * strokes a horizontal line along the bottom edge, inset by startX on both sides.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import ru.obletro.byair.core.ui.CanvasState

class OutlineDrawAction(
    private val state: CanvasState,
    private val color: Color,
    private val startX: Float,
    private val strokeWidth: Float
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first so the line is painted on top of it.
        scope.drawContent()
        if (state.showBottomLine) {
            val y = scope.size.height
            // With width 100, height 40, startX 8 and stroke 2, this draws from (8, 40) to (92,
            // 40).
            scope.drawLine(
                color = color,
                start = Offset(startX, y),
                end = Offset(scope.size.width - startX, y),
                strokeWidth = strokeWidth,
            )
        }
    }
}
