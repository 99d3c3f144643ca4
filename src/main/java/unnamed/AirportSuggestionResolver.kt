/*
 * Computes the flight-search state that follows picking the airport with code iataCode. It chooses
 * one of three cases from the current query type: editing the departure while an arrival is set,
 * choosing the arrival, or any other case, which is treated as choosing the departure. It writes
 * the resolved airport into the shared reducer and returns a copy of the incoming state moved to
 * the next step. The airport comes from the passed brief if one is given, else from the current
 * suggestions with the same code.
 */
package unnamed

import ru.obletro.domain.airport.AirportBriefInfo

class AirportSuggestionResolver(
    val state: FlightsTabReducer,
    val departure: AirportBriefInfo?,
    val iataCode: String,
    val arrival: AirportBriefInfo?
) : Function1<FlightsSearchStateInfo, Any> {

    override fun invoke(current: FlightsSearchStateInfo): Any {
        val type = current.searchQueryType
        val suggestions = current.suggestions
        when {
            // Editing the departure with an arrival already set still moves on to choosing the
            // arrival. Airline and flight number are kept, and noFreeSearchLeft is cleared.
            type == SearchStatus.EditDeparture && current.arrivalAirport.isNotEmpty() -> {
                val dep = departure ?: suggestions?.airports?.find { it.iataCode == iataCode }
                state.selectedDeparture = dep
                return current.copy(searchQueryType = SearchStatus.SelectArrival, departureAirport = iataCode, selectedDate = null, suggestions = null, flights = null, noFreeSearchLeft = false)
            }
            current.searchQueryType == SearchStatus.SelectArrival -> {
                state.selectedArrival = arrival ?: suggestions?.airports?.find { it.iataCode == iataCode }
                state.dispatch(ArrivalSelectedAction())
                // The date comes from the reducer instead of being cleared, so the date step opens
                // with any date already chosen.
                return current.copy(searchQueryType = SearchStatus.SelectDate, arrivalAirport = iataCode, selectedDate = state.selectedDate, suggestions = null, flights = null)
            }
            else -> {
                // Also covers EditDeparture with an empty arrival. This case clears airline and
                // flight number.
                state.selectedDeparture = departure ?: suggestions?.airports?.find { it.iataCode == iataCode }
                return current.copy(searchQueryType = SearchStatus.SelectArrival, departureAirport = iataCode, airline = "", flightNumber = "", selectedDate = null, suggestions = null, flights = null)
            }
        }
    }
}
