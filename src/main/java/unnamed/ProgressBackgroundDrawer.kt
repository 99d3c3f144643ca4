/*
 * Draw callback that paints a solid-color bar from the left edge over the full height, as wide as
 * the label's progress fraction of the area.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import ru.obletro.common_ui.FlightStatusLabelState

class ProgressBackgroundDrawer(
    private val progressHolder: FlightStatusLabelState,
    private val color: Color,
) : (DrawScope) -> Unit {
    override fun invoke(
        drawScope: DrawScope,
    ) {
        // Started uses its stored fraction and NotStarted gives 0f, which draws nothing. Example:
        // fraction 0.4 on a 200px-wide area yields an 80px-wide rect at the top-left.
        val progressRightBound = progressHolder.type.progress.let { progressState ->
            when (progressState) {
                is FlightStatusLabelState.Type.Progress.Started -> {
                    progressState.progress
                }

                is FlightStatusLabelState.Type.Progress.NotStarted -> {
                    0f
                }
            }
        }.let { fraction ->
            drawScope.size.width * fraction
        }
        drawScope.drawRect(
            color = color,
            size = drawScope.size.copy(width = progressRightBound),
        )
    }
}
