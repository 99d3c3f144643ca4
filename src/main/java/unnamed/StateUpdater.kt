/*
 * Acts as a ViewState-to-ViewState function chosen by kind: the applying branch of each kind casts
 * source to its own payload type and copies that value into the state. Kinds 3 to 5 apply only
 * under one search type and otherwise return the state unchanged.
 */
package unnamed

import java.time.LocalDate

class StateUpdater(
    val source: ActionPayload,
    val kind: Int,
) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        // A source whose type does not match the cast for its kind throws ClassCastException.
        return when (kind) {
            0 -> state.copy(airline = (source as ActionValue).value)
            1 -> state.copy(flightNumber = (source as ActionValue5).value)
            2 -> {
                // Under TypeCategory with a non-empty flight number, keeps the other fields and
                // switches to DefaultFallback; otherwise builds a fresh ViewState from
                // DefaultFallback, the payload value and an empty string, rather than copying the
                // old state.
                if (state.searchQueryType == TypeCategory &&
                    state.flightNumber.length > 0
                ) {
                    state.copy(
                        searchQueryType = DefaultFallback,
                        airline = (source as TextPayload).value,
                    )
                } else {
                    ViewState(
                        DefaultFallback,
                        (source as TextPayload).value,
                        "",
                    )
                }
            }
            3 -> {
                if (state.searchQueryType == TypeCategory) {
                    state.copy(
                        searchQueryType = TypeCategory,
                        allQuery = (source as ActionValue2).value,
                    )
                } else {
                    state
                }
            }
            4 -> {
                if (state.searchQueryType == SharedSingleton) {
                    state.copy(arrivalAirport = (source as ActionValue3).value)
                } else {
                    state
                }
            }
            5 -> {
                if (state.searchQueryType == OneWaySearchType) {
                    state.copy(departureAirport = (source as ActionValue4).value)
                } else {
                    state
                }
            }
            else -> {
                val date: LocalDate = (source as DateHolder).date
                val currentType = state.searchQueryType
                // ContentTypeSubtype becomes ContentTypeResolved and ContentTypeSubtype2 becomes
                // ContentTypeResolved2; any other type is kept while the date is set.
                val newType = when {
                    currentType is ContentTypeSubtype -> ContentTypeResolved
                    currentType is ContentTypeSubtype2 -> ContentTypeResolved2
                    else -> currentType
                }
                state.copy(
                    searchQueryType = newType,
                    selectedDate = date,
                )
            }
        }
    }
}
