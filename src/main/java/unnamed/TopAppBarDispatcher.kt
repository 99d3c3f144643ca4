/*
 * One invokable class serves three callbacks, and kind selects which one runs. kind 0 passes
 * semantics to DefaultSingleRowTopAppBarOverride.d. Any kind other than 0 or 1 hands a float list
 * to TopAppBarState.b.
 */
package unnamed

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// kind selects which of the merged lambda bodies runs.
class TopAppBarDispatcher(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(x: Any?): Any? {
        return when (kind) {
            0 -> DefaultSingleRowTopAppBarOverride.d(
                x as SemanticsPropertyReceiver
            )
            // kind 1 resets a flight search state.
            1 -> {
                // The returned copy sets the status to Empty and refills the query from
                // departureAirport. It also clears the date, flights and error, and resets
                // noFreeSearchLeft to false.
                val receiver = x as FlightsSearchStateInfo
                receiver.copy(
                    searchQueryType = SearchStatus.Empty,
                    allQuery = receiver.departureAirport,
                    selectedDate = null,
                    flights = null,
                    error = null,
                    noFreeSearchLeft = false
                )
            }
            else -> TopAppBarState.b(
                x as List<Float>
            )
        }
    }
}
