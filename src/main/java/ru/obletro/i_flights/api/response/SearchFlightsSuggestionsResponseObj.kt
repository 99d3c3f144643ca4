package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import unnamed.map
import unnamed.MappableResponse

/** The flights, airports and airlines that match a search query. */
@Serializable
class SearchFlightsSuggestionsResponseObj(
    val flights: List<SearchFlightSuggestionsFlight>?,
    val airports: List<SearchFlightSuggestionsAirport>?,
    val airlines: List<SearchFlightSuggestionsAirline>?,
) : MappableResponse<FlightSearchSuggestionsInfo> {
    override fun transform() = FlightSearchSuggestionsInfo(
        flights = flights.map(),
        airlines = airlines.map(),
        airports = airports.map(),
        aircraftModels = emptyList(),
        aircraftTailNumbers = emptyList(),
    )
}
