package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

// Kind 0 applies the selected date to the search state, kind 1 offsets by the animated x value,
// other kinds always return the captured animation spec.
internal class FlightCardMapper(private val captured: Any, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Turns a query status into its matching search status, and drops old suggestions and
        // flights so the new date shows fresh results.
        0 -> (p1 as FlightsSearchStateInfo).copy(
            searchQueryType = when (p1.searchQueryType) {
                is SearchStatus.FlightSearchPopularQueryStatus -> SearchStatus.FlightSearchPopularSearchStatus
                is SearchStatus.FlightSearchHistoryQueryStatus -> SearchStatus.FlightSearchHistorySearchStatus
                else -> p1.searchQueryType
            },
            selectedDate = (captured as FlightsSearch.SearchEffect.DateSelected).date,
            suggestions = null,
            flights = null,
            noFreeSearchLeft = false,
        )
        // Rounds the animated x to whole pixels; for example 12.6 gives offset (13, 0), and -2.5
        // gives (-2, 0).
        1 -> IntOffset(((captured as Animatable<*, *>).value as Number).toFloat().roundToInt(), 0)
        else -> captured as AnimationSpec<*>
    }
}
