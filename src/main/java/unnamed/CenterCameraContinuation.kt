/*
 * Recenters the camera on currentPosition after a 500 ms pause, only when auto-centering is on and
 * no journey is set; cancelling the coroutine during the pause skips the recenter.
 */
package unnamed

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import kotlinx.coroutines.delay

/**
 * Helper function for centering camera after a delay.
 */
suspend fun centerCamera(
    journey: PlanJourney?,
    isAutoCentered: Boolean,
    cameraController: CameraStateHolder,
    currentPosition: Point
) {
    if (journey != null || !isAutoCentered) return
    delay(500L)
    val options = CameraOptions.Builder()
        .center(currentPosition)
        .build()
    CameraStateHolder.postCameraOptions(cameraController, options)
}
