/*
 * A serializable event record that maps itself into FlightSearchAirlineInfo, folding airport code
 * and name into Airline.ConfigSource.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class FlightEventDto(
    val timestampMillis: Long,
    val flightId: String,
    val carrierCode: String,
    val carrierName: String,
    val airportCode: String,
    val airportName: String? = null,
    val isCancelled: Boolean?
) : ValueSource<FlightSearchAirlineInfo> {
    /**
     * A null isCancelled becomes false, and an airportName absent from input stays null.
     */
    override fun provideValue() = FlightSearchAirlineInfo(
        timestampMillis,
        flightId,
        carrierCode,
        carrierName,
        Airline.ConfigSource(airportCode, airportName),
        isCancelled ?: false
    )
}
