/*
 * A serializable transfer record that converts into an AirportGateInfo, copying its id, terminal,
 * subtitle and coordinates.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class AirportTransferDto(
    val id: Int,
    val terminal: Int?,
    val label: String?,
    val subtitle: String?,
    val location: CoordinatesDto,
) : ValueProvider<AirportGateInfo> {

    /**
     * A null label becomes an empty title, while terminal and subtitle stay nullable.
     */
    override fun provideValue(): AirportGateInfo {
        return AirportGateInfo(
            transportId = id,
            terminal = terminal,
            title = label.orEmpty(),
            subtitle = subtitle,
            location = LatLng3(latitude = location.latitude, longitude = location.longitude)
        )
    }
}
