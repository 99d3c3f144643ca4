/*
 * A data class that pairs a prepared CameraSource with a RouteGeometry viewport and gets value
 * equality from its fields.
 */
package unnamed

data class RouteBounds(
    val prepared: CameraSource,
    val viewport: RouteGeometry,
) {
    override fun toString(): String = "FoldableCameraTargetInput(prepared=$prepared, viewport=$viewport)"
}
