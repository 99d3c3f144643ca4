/*
 * Draws a route map in two passes: first the lines in the chosen style, then a ringed marker at
 * both ends of each point pair. The color is read from colorState while drawing, so each pass uses
 * its current value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import ru.obletro.domain.user.AppShareMapStyle

class RouteStatsCanvas(
    val style: AppShareMapStyle,
    val path: Path,
    val points: List<Triple<CanvasPoint, CanvasPoint, Unit>>,
    val sizeState: MutableState<IntSize>,
    val extraPoints: List<Unit>,
    val colorState: State<Color>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope): Unit = with(scope) {
        when (style) {
            AppShareMapStyle.CURVE -> RouteDrawer.drawCurvedLines(scope = this, path = path, points = points) { colorState.value }
            // The geodesic style draws from extraPoints and the current canvas size rather than
            // the point pairs.
            AppShareMapStyle.GEOD -> RouteDrawer.drawGeodesicRoutes(
                scope = this,
                path = path,
                points = extraPoints,
                width = sizeState.value.width,
                height = sizeState.value.height,
            ) { colorState.value }
        }

        points.forEach { (point, secondPoint) ->
            val color = colorState.value
            // The 6-pixel outline is drawn before the 4-pixel fill, so the fill covers its center
            // and leaves a 2-pixel ring.
            drawCircle(color = AppColors.outlineColor, radius = 6f, center = Offset(point.x, point.y))
            drawCircle(color = color, radius = 4f, center = Offset(point.x, point.y))
            drawCircle(color = AppColors.outlineColor, radius = 6f, center = Offset(secondPoint.x, secondPoint.y))
            drawCircle(color = color, radius = 4f, center = Offset(secondPoint.x, secondPoint.y))
        }
    }
}
