/*
 * Reads one airline entry of flight search suggestions from JSON, where the key codes fills
 * displayCode, then transform copies each field into FlightSearchSuggestionAirlineInfo.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightSearchSuggestionAirlineInfo
import unnamed.MappableResponse

@Serializable
class SearchFlightSuggestionsAirline(
    @SerialName("id")
    val id: Long,
    @SerialName("name")
    val name: String,
    @SerialName("code")
    val code: String,
    @SerialName("codes")
    val displayCode: String,
    @SerialName("squareImage")
    val airlineSquareImage: String?,
    @SerialName("active")
    val isActive: Boolean?
) : MappableResponse<FlightSearchSuggestionAirlineInfo> {
    /**
     * A null active flag becomes false, so the domain value always gets a Boolean, while a null
     * square image is passed on as null.
     */
    override fun transform() = FlightSearchSuggestionAirlineInfo(
        id = id,
        name = name,
        code = code,
        displayCode = displayCode,
        airlineSquareImage = airlineSquareImage,
        isActive = isActive ?: false
    )
}
