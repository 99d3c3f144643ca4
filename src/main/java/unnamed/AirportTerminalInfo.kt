/*
 * Serializable terminal record: numeric id, name, a center point and a polygon of LatLng3 points.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class AirportTerminalInfo(
    val id: Int,
    val name: String,
    val center: LatLng3,
    val polygon: List<LatLng3>
) {
    public companion object
}
