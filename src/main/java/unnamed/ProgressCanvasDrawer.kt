package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a progress bar: a bar of the canvas' height, filled from the start to [progress] (0..1) of
 * its width, its ends rounded with [strokeWidth] as the corner radius.
 */
class ProgressCanvasDrawer(
    private val progress: Float,
    private val strokeWidth: Float,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            drawRoundRect(
                color = color,
                size = Size(size.width * progress.coerceIn(0f, 1f), size.height),
                cornerRadius = CornerRadius(strokeWidth, strokeWidth),
            )
        }
    }
}
