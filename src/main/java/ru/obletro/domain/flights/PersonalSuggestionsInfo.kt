/*
 * Serializable snapshot of personal flight suggestions: search history plus optional frequent
 * airline, frequent route and return flight.
 */
package ru.obletro.domain.flights

import kotlinx.serialization.Serializable
import ru.obletro.domain.airport.AirportBriefInfo

@Serializable
data class PersonalSuggestionsInfo(

    val history: List<FlightsSearchResultHistoryInfo>,
    val frequentAirline: FlightSearchSuggestionAirlineInfo?,
    val frequentRoute: RouteInfo?,
    val returnFlight: RouteInfo?
) {
    /**
     * Serves both frequentRoute and returnFlight, and needs both airports.
     */
    @Serializable
    data class RouteInfo(
        val departureAirport: AirportBriefInfo,
        val arrivalAirport: AirportBriefInfo
    )
}
