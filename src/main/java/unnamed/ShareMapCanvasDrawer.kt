/*
 * Draws a shared map's routes and endpoint markers onto a Compose canvas. The map style picks how
 * routes are drawn: FLAT draws curved lines through the points list, and GLOBE draws geodesic
 * routes from the segments list using the current canvas size. Markers are then drawn over the
 * routes, always from the points list, whatever the style.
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

class ShareMapCanvasDrawer(
    val mapStyle: AppShareMapStyle,
    val path: Path,
    val points: List<Triple<MapPoint, MapPoint, Boolean>>,
    val sizeState: MutableState<IntSize>,
    val segments: List<Triple<MapPoint, MapPoint, Boolean>>,
    val colorState: State<Color>
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        // --- LINES ---
        when (mapStyle) {
            AppShareMapStyle.FLAT -> {
                // Color is passed as a lambda, so the route drawer reads the state value each time
                // it calls it rather than a copy taken here.
                GeoRouteDrawerHolder.drawCurvedLines(
                    drawScope = scope,
                    path = path,
                    points = points,
                    colorState = { colorState.value }
                )
            }

            AppShareMapStyle.GLOBE -> {
                // Width and height are read from sizeState on every draw, so a changed size is
                // used on the next pass.
                val canvasWidth = sizeState.value.width
                val canvasHeight = sizeState.value.height
                GeoRouteDrawerHolder.drawGeodesicRoutes(
                    drawScope = scope,
                    path = path,
                    segments = segments,
                    canvasWidth = canvasWidth,
                    canvasHeight = canvasHeight,
                    colorState = { colorState.value }
                )
            }
        }

        // --- POINTS ---
        points.forEach { (f, t, _) ->
            val fColor = colorState.value
            // Each endpoint gets a 6px border circle with a 4px fill on top, which leaves a 2px
            // ring. The border must be drawn first or it would hide the fill. Endpoints shared by
            // several pairs are drawn again for each pair.
            scope.drawCircle(
                color = AppColors.markerBorder,
                radius = 6f,
                center = Offset(f.x, f.y)
            )
            scope.drawCircle(
                color = fColor,
                radius = 4f,
                center = Offset(f.x, f.y)
            )
            scope.drawCircle(
                color = AppColors.markerBorder,
                radius = 6f,
                center = Offset(t.x, t.y),
            )
            scope.drawCircle(
                color = fColor,
                radius = 4f,
                center = Offset(t.x, t.y),
            )
        }
    }
}
