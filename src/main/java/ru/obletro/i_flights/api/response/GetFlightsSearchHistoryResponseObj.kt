/*
 * Reads one flight-search history record from JSON and turns it into either a flight-code search
 * or an airport-pair search. Nested airport objects are converted through their own transform.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightsSearchResultHistoryInfo
import unnamed.MappableResponse

@Serializable
class GetFlightsSearchHistoryResponseObj(
    @SerialName("number")
    val flightCode: String?,
    @SerialName("airlineCode")
    val airlineCode: String?,
    @SerialName("airlineName")
    val airlineName: String?,
    @SerialName("airlineSquareImage")
    val airlineSquareImage: String?,
    @SerialName("airlineId")
    val airlineId: Long?,
    @SerialName("depAirport")
    val departureAirport: GetFlightsSearchHistoryPartResponseObj?,
    @SerialName("arrAirport")
    val arrivalAirport: GetFlightsSearchHistoryPartResponseObj?,
) : MappableResponse<FlightsSearchResultHistoryInfo> {
    override fun transform(): FlightsSearchResultHistoryInfo {
        when {
            // A record counts as a flight-code search only when number, airlineCode, airlineName
            // and airlineId are all present; airlineSquareImage may stay null.
            flightCode != null && airlineCode != null && airlineName != null && airlineId != null -> {
                return FlightsSearchResultHistoryInfo.ByFlightCode(
                    flightCode,
                    airlineCode,
                    airlineName,
                    airlineId,
                    airlineSquareImage,
                )
            }
            else -> {
                // Any other record is treated as an airport-pair search. If either airport is
                // missing, checkNotNull throws IllegalStateException with the given message
                // instead of returning a partial result.
                return FlightsSearchResultHistoryInfo.ByAirports(
                    departureAirport = checkNotNull(departureAirport) {
                        "Departure airport is required"
                    }.transform(),
                    arrivalAirport = checkNotNull(arrivalAirport) {
                        "Arrival airport is required"
                    }.transform(),
                )
            }
        }
    }
}
