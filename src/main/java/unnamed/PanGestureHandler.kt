/*
 * Turns scroll events into map drag events. A scroll is dropped when it has no movement, too many
 * pointers, an active shove, or a non-finite focal point or distance. Otherwise a DRAG event is
 * dispatched at the focal point shifted by the scroll distance, unless the map reports that point
 * as blocked.
 */
package unnamed

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.PlatformEventInfo
import com.mapbox.maps.PlatformEventType
import com.mapbox.maps.ScreenCoordinate

internal class PanGestureHandler(val mapView: ComponentOwner) {

    var currentGesture: PanGesture? = null

    fun onScroll(
        gesture: PanGesture,
        distanceX: Float,
        distanceY: Float,
    ) {
        val pointers = gesture.pointers
        // One pointer passes even when panning is disabled, two pass only when it is enabled, and
        // three or more never pass.
        if (distanceX == 0f && distanceY == 0f ||
            pointers.size > 2 ||
            !mapView.settings.isPanEnabled && pointers.size > 1
        ) {
            return
        }

        val mapGesturesManager = mapView.gesturesManager
        val shoveGestures = mapGesturesManager.shoveState as ShoveGesture

        // No drag is dispatched while a shove gesture is in progress.
        if (shoveGestures.isInProgress) {
            return
        }

        val fp = gesture.focalPoint
        val fx = fp.x.toDouble()
        val fy = fp.y.toDouble()

        // Checked before dispatch so that NaN or infinite values never reach the event
        // coordinates.
        if (fx.isInfinite() || fx.isNaN() || fy.isInfinite() || fy.isNaN()) {
            MapboxLogger.logE(
                "Gestures",
                "Invalid focal point=" +
                    gesture.focalPoint +
                    " to perform map panning!",
            )
            return
        }
        if (distanceX.isInfinite() || distanceX.isNaN() ||
            distanceY.isInfinite() || distanceY.isNaN()
        ) {
            MapboxLogger.logE(
                "Gestures",
                "Invalid distanceX=" +
                    distanceX +
                    " or distanceY=" +
                    distanceY +
                    " to perform map panning!",
            )
            return
        }
        val fp2 = ScreenCoordinate(fx, fy)
        if (!mapView.isPointBlocked(fp2)) {
            val panAxis = mapView.settings.panAxis
            // Example: with focal point (100, 200) and distance (10, -5), panAxis 2 gives (100,
            // 205), panAxis 1 gives (90, 200), and any other value gives (90, 205).
            mapView.mapEventDispatcher().dispatch(
                PlatformEventInfo(
                    PlatformEventType.DRAG,
                    ScreenCoordinate(
                        fx - (if (panAxis == 2) 0.0 else distanceX.toDouble()),
                        fy - (if (panAxis == 1) 0.0 else distanceY.toDouble()),
                    ),
                ),
            )
        }
    }
}
