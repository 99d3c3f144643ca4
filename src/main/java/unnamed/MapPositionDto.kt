/*
 * Turns a nullable map position into a MapPosition, putting 0.0 in place of a missing coordinate
 * but keeping a null bearing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class MapPositionDto(
    val latitude: Double?,
    val longitude: Double?,
    val bearing: Double?
) : ValueSource3<MapPosition> {
    override fun provideValue(): MapPosition {
        return MapPosition(LatLng3(this.latitude ?: 0.0, this.longitude ?: 0.0), this.bearing)
    }
}
