package unnamed

import ru.obletro.domain.flights.FlightSearchSuggestionsInfo
import unnamed.RequestResult as Result2

/**
 * Updates the provided [FlightsSearchStateInfo] with the suggestions from a successful search result.
 *
 * @param airportsResult A search result which contains the suggestions to update the state.
 * @return Returns a new instance of [FlightsSearchStateInfo] with the set suggestions.
 */

internal class StateMapperFunction(
    private val airportsResult: Result2<out Resource<FlightSearchSuggestionsInfo?>>
) : (FlightsSearchStateInfo) -> FlightsSearchStateInfo {

    /**
     * Only valid for a successful result; any other Result2 makes the cast throw
     * ClassCastException.
     */
    override fun invoke(state: FlightsSearchStateInfo): FlightsSearchStateInfo {
        return state.copy(
            suggestions = (airportsResult as Result2.Success).value.data,
            isLoading = false
        )
    }
}
