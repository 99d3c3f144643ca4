package unnamed

import com.norraren.android.R
import ru.obletro.uikit.TextSource

/**
 * Builds the flight stats routes screen's state before any stats are loaded: its title and no rows.
 */
class RoutesStateBuilder {

    fun build(): RoutesState = RoutesState(
        title = TextSource.ResourceIdSource(R.string.user_flight_full_stats_route_toolbar_title),
        routes = emptyList(),
    )
}
