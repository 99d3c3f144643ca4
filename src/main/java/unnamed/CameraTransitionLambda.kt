/*
 * Adapts a camera change into a function call: it applies the given options to the held map view
 * through CameraPluginProvider and attaches the completion listener.
 */
package unnamed

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

class CameraTransitionLambda(val field: MapView) : (CameraOptions, TransitionListener) -> Any {
    override fun invoke(cameraOptions: CameraOptions, transitionCompletionListener: TransitionListener) = CameraPluginProvider.of(field).applyCamera(
        cameraOptions,
        null,
        CameraListenerList(listOf(
            null, transitionCompletionListener
        ))
    )
}
