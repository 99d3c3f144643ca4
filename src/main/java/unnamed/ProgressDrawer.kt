/*
 * Draws a progress bar in the given color on a draw scope. The maximum is fixed at 1, so callers
 * pass progress as a fraction.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import ru.obletro.byair.features.flight_details.content.data.timeline.drawProgressBar

class ProgressDrawer(val color: Long) : (DrawScope, Float) -> Unit {

    override fun invoke(drawScope: DrawScope, progress: Float) {
        drawScope.drawProgressBar(
            color = color,
            progress = progress,
            max = 1.0f
        )
    }
}
