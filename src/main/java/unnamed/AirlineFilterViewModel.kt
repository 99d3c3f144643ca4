/*
 * Turns airline search events into view state and one-off effects. A query change stores the
 * query, sends a FilterAirlines command over the route's airlines and rebuilds the state; a
 * success result replaces the shown list and rebuilds again. Selecting an airline or clearing the
 * search only emits ShowAirline or Dismiss. query and airlines are what both paths pass to
 * stateBuilder, so each build sees the latest of each.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute
import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineStoreCommand
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.store.commands.FilterFlightArlineStoreCommand.FilterAirlines
import unnamed.AirlineSearchEvent.AirlineSearchResultEvent
import unnamed.AirlineSearchEvent.AirlineSearchUserEvent
import unnamed.AirlineSearchEvent.AirlineSearchUserEvent.AirlineSelected
import unnamed.AirlineSearchEvent.AirlineSearchUserEvent.SearchCleared
import unnamed.AirlineSearchEvent.AirlineSearchUserEvent.SearchQueryChanged
import unnamed.FilterFlightArlineEffect.Dismiss
import unnamed.FilterFlightArlineEffect.ShowAirline

internal class AirlineFilterViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    val params: FilterFlightArlineRoute.RouteParams,
    val stateBuilder: FilterFlightArlineStateBuilder
) : BaseAnalyticsViewModel<FilterFlightArlineViewState, AirlineSearchEvent, FilterFlightArlineStoreCommand, FilterFlightArlineEffect>(
    appScope,
    analyticsTrackerUseCase
) {
    /**
     * Starts as a copy of the route's airlines and is replaced only by search success results.
     */
    var airlines: List<BriefAirlineInfo> = params.airlines.toList()
    var query: String = ""

    override fun ReducerScope.handleEvent(
        event: AirlineSearchEvent
    ) {
        when (event) {
            is AirlineSearchUserEvent -> when (event) {
                is SearchQueryChanged -> {
                    query = event.query
                    // Filtering always runs over params.airlines, not the current list, so
                    // widening a query brings back airlines that a narrower query hid.
                    sendCommands(FilterAirlines(query, params.airlines))
                    // Built before the filter result arrives, so the new query is shown with the
                    // previous list until a success event updates it.
                    state = stateBuilder.build(query, airlines)
                }

                is AirlineSelected -> sendEffects(ShowAirline(event.airline))

                is SearchCleared -> sendEffects(Dismiss())
            }

            is AirlineSearchResultEvent -> when (event) {
                is AirlineSearchResultEvent.AirlineSearchSuccess -> {
                    airlines = event.result.toList()
                    state = stateBuilder.build(query, airlines)
                }
            }
        }
    }
}
