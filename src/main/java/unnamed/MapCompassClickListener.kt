/*
 * Handles a compass tap. The tap does nothing when mapState is null or its settings are not
 * clickable. Otherwise the bearing goes back to 0, as a 300 ms animation tagged with the owner
 * "Maps-Compass" when a camera plugin exists, or through the camera manager at once when it does
 * not. The map's click listeners are notified after that.
 */
package unnamed

import android.view.View
import com.mapbox.maps.CameraOptions

class MapCompassClickListener(val mapViewModel: MapViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        val mapState: MapState? = this.mapViewModel.mapState
        if (mapState != null) {
            if (mapState.settings.clickable) {
                // Turn the camera back to bearing 0, animated when a camera plugin is present
                val nplugincamera: NPluginCamera? = mapState.cameraPlugin
                if (nplugincamera != null) {
                    val camera: CameraOptions =
                        CameraOptions.Builder().bearing(0.0)
                            .build()
                    val builder: CameraAnimationOptions.Builder = CameraAnimationOptions.Builder()
                    builder.owner = "Maps-Compass"
                    builder.duration = 300
                    nplugincamera.animateTo(camera, builder.build(), null)
                } else {
                    // Without the plugin the bearing changes at once, with no animation.
                    mapState.mapCameraManager.setCamera(
                        CameraOptions.Builder().bearing(0.0).build()
                    )
                }
                // Listeners run in list order once the bearing change has been requested, so an
                // animated reset may still be running while they run.
                for (listener in mapState.clickListeners) {
                    listener.onClick()
                }
            }
        }
    }
}
