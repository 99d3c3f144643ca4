package ru.obletro.domain.flights

import kotlinx.serialization.Serializable

/**
 * A past flight search: by flight code and airline, or by a pair of airports.
 */
@Serializable
sealed interface FlightsSearchResultHistoryInfo {

    @Serializable
    data class ByFlightCode(
        val flightCode: String,
        val airlineCode: String,
        val airlineName: String,
        val airlineId: Long,
        val airlineSquareImage: String?,
    ) : FlightsSearchResultHistoryInfo

    @Serializable
    data class ByAirports(
        val departureAirport: FlightsSearchResultHistoryAirportInfo,
        val arrivalAirport: FlightsSearchResultHistoryAirportInfo,
    ) : FlightsSearchResultHistoryInfo
}
