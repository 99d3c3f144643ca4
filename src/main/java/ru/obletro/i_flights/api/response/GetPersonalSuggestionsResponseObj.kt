/*
 * Reads the personal-suggestions JSON and turns it into a PersonalSuggestionsInfo; any of its four
 * sections may be absent.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import ru.obletro.domain.flights.PersonalSuggestionsInfo

import unnamed.MappableResponse
import unnamed.map

/**
 * The returnFlight key uses the same route type as frequentRoute, so both convert the same way.
 */
@Serializable
class GetPersonalSuggestionsResponseObj(
    @SerialName("searchHistory")
    val history: List<GetFlightsSearchHistoryResponseObj>?,
    @SerialName("frequentAirline")
    val frequentAirline: FrequentAirlineResponseObj?,
    @SerialName("frequentRoute")
    val frequentRoute: FrequentRouteResponseObj?,
    @SerialName("returnFlight")
    val returnFlight: FrequentRouteResponseObj?,
) : MappableResponse<PersonalSuggestionsInfo> {

    /**
     * Arguments are positional; a missing section, or a missing airline inside frequentAirline,
     * passes null.
     */
    override fun transform() = PersonalSuggestionsInfo(
        history.map(),
        frequentAirline?.airline?.transform(),
        frequentRoute?.transform(),
        returnFlight?.transform(),
    )
}
