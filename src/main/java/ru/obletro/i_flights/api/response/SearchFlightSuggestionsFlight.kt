/*
 * Decodes one flight entry of a flight-suggestion response with kotlinx.serialization and converts
 * it to the domain FlightSearchSuggestionFlightInfo through transform.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightSearchSuggestionFlightInfo
import unnamed.MappableResponse

/**
 * The JSON keys differ from the property names. Airline code, number and name must be non-null
 * strings, while the other four fields may be JSON null.
 */
@Serializable
class SearchFlightSuggestionsFlight(
    @SerialName("airlineCode")
    val airlineIataCode: String,
    @SerialName("number")
    val flightNumber: String,
    @SerialName("airlineName")
    val airlineName: String,
    @SerialName("arrCity")
    val arrivalCity: String?,
    @SerialName("airlineSquareImage")
    val airlineSquareImage: String?,
    @SerialName("airlineId")
    val airlineId: Long?,
    @SerialName("airlineActive")
    val airlineActive: Boolean?
) : MappableResponse<FlightSearchSuggestionFlightInfo> {
    override fun transform(): FlightSearchSuggestionFlightInfo {
        // Fields are passed by position in declaration order. A null airlineActive becomes true,
        // so a null value yields an active airline.
        return FlightSearchSuggestionFlightInfo(
            airlineIataCode,
            flightNumber,
            airlineName,
            arrivalCity,
            airlineSquareImage,
            airlineId,
            airlineActive ?: true
        )
    }
}
