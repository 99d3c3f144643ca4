/*
 * Cache-draw block that turns dp values into pixels and returns a result that draws the content
 * plus an outline. strokeWidth becomes the corner radius, and the border width is fixed at 1.dp.
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.obletro.byair.core.ui.CanvasState

class BorderDrawLambda(
    val strokeWidth: Dp,
    val brush: CanvasState,
    val color: Long
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        // At density 2.0 this gives 2f pixels.
        val borderWidth = with(drawScope) { 1.dp.toPx() }
        val rectangleCornerRadius = with(drawScope) { strokeWidth.toPx() }
        return drawScope.onDrawWithContent(
            OutlineDrawAction(brush, color, rectangleCornerRadius, borderWidth)
        )
    }
}
