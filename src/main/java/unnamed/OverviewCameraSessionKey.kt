/*
 * Groups the routes, camera intent, optional anchor and current-location flag into one comparable
 * value.
 */
package unnamed

internal data class OverviewCameraSessionKey(
    val routes: ArrayList<*>,
    val intent: CameraIntent,
    val priorityAnchor: FlightOverviewCoordinate?,
    val mayUseCurrentLocation: Boolean,
)
