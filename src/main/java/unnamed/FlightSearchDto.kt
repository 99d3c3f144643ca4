/*
 * Serializable flight search record that also acts as a value source for a suggestion flight info.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class FlightSearchDto(
    val id: String, val fromAirport: String,
    val toAirport: String, val date: String, val passengerType: String,
    val passengerCount: String? = null, val durationMinutes: Long?,
    val useCache: Boolean?
): ValueSource3 {
    companion object
    /**
     * passengerType and passengerCount are bundled into an Airline.AirlineImage, and a null
     * useCache is passed on as true.
     */
    override fun provideValue() =
        FlightSearchSuggestionFlightInfo(id, fromAirport, toAirport, date, Airline.AirlineImage(passengerType, passengerCount), durationMinutes, useCache ?: true)
}
