/*
 * Holds map content: untyped line and marker lists, a camera focus and mode, and the flight
 * overview context; toString labels it "Common".
 */
package unnamed

internal data class CommonMapState(
    val lines: kotlin.collections.ArrayList<Any?>,
    val markers: kotlin.collections.ArrayList<Any?>,
    val cameraFocus: RouteSource,
    val cameraMode: DetailsMode,
    val context: FlightOverviewContext,
) : ContentState {
    override fun toString(): String =
        "Common(lines=$lines, markers=$markers, cameraFocus=$cameraFocus, cameraMode=$cameraMode, context=$context)"
}
