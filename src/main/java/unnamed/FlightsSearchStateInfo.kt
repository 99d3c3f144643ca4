/*
 * Immutable state of a flight search: query mode, per-field query texts, selected date,
 * suggestions and results.
 */
package unnamed

import java.time.LocalDate
import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.domain.flights.FlightSearchSuggestionsInfo

/**
 * Defaults give a fresh AllQuery search with empty texts, no date, null suggestions and flights,
 * and noFreeSearchLeft false.
 */
data class FlightsSearchStateInfo(
    val searchQueryType: SearchStatus = SearchStatus.AllQuery,
    val allQuery: String = "",
    val arrivalAirport: String = "",
    val departureAirport: String = "",
    val airline: String = "",
    val flightNumber: String = "",
    val selectedDate: LocalDate? = null,
    val suggestions: FlightSearchSuggestionsInfo? = null,
    val flights: List<FlightSearchResultInto>? = null,
    val noFreeSearchLeft: Boolean = false,
)
