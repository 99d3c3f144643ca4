/*
 * Holds one route segment between two points with its visit count and style; toString labels it
 * MapLine.
 */
package unnamed

data class RoutePin(
    val start: LatLng3,
    val end: LatLng3,
    val visits: Int,
    val style: PinStyle
) {
    override fun toString(): String =
        "MapLine(start=" + start + ", end=" + end + ", visits=" + visits + ", style=" + style + ")"
}
