/*
 * Runs a camera transition on the given map view: it builds a viewport controller, an animator
 * from the stored camera options and a holder of the view, and a wrapped completion callback.
 */
package unnamed

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

class CameraSetupLambda(private val options: CameraOptions) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        val viewportController = MapControllers.create(mapView)
        val holder = MapViewHolder2(mapView)
        val cameraAnimator = TaskScheduler(options, holder)
        val animationCallback = CameraTransitionLambda(mapView)
        viewportController.transition(cameraAnimator, CallbackWrapper(animationCallback))
    }
}
