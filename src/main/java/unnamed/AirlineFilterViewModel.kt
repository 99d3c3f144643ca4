package unnamed

import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute
import ru.obletro.domain.flights.BriefAirlineInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import unnamed.AirlineSearchUserEvent.AirlineSearchResultEvent
import unnamed.AirlineSearchUserEvent.UserInput
import unnamed.AirlineSearchUserEvent.UserInput.AirlineSelected
import unnamed.AirlineSearchUserEvent.UserInput.SearchCleared
import unnamed.AirlineSearchUserEvent.UserInput.SearchQueryChanged
import unnamed.FilterEffect.Dismiss
import unnamed.FilterEffect.ShowAirline

internal class AirlineFilterViewModel(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    val params: FilterFlightArlineRoute.RouteParams,
    val stateBuilder: FilterStateBuilder
) : BaseAnalyticsViewModel<FilterFlightArlineViewState, AirlineSearchUserEvent, FilterEffect>(
    appScope,
    analyticsTrackerUseCase
) {
    /**
     * Working copy that search results replace, while params.airlines keeps the original list.
     */
    var airlines: List<BriefAirlineInfo> = params.airlines.toList()
    var query: String = ""

    override fun ReducerScope<FilterFlightArlineViewState, FilterEffect>.handleEvent(
        event: AirlineSearchUserEvent
    ) {
        when (event) {
            is UserInput -> when (event) {
                is SearchQueryChanged -> {
                    // The query is stored so later search results are rebuilt against the latest
                    // text.
                    query = event.query
                    // The loaded state is dispatched with the full original list and the new
                    // query, not the current filtered list.
                    dispatchState(AirlineSearchState.Loaded(query, params.airlines))
                    // The view state is rebuilt at once from the current list, before any new
                    // search result arrives.
                    state = stateBuilder.build(query, airlines)
                }

                is AirlineSelected -> emitEffects(ShowAirline(event.airline))

                is SearchCleared -> emitEffects(Dismiss())
            }

            is AirlineSearchResultEvent -> when (event) {
                is AirlineSearchResultEvent.AirlineSearchSuccess -> {
                    // Results replace the list but keep the last query, so the state matches what
                    // the user typed.
                    airlines = event.airlines.toList()
                    state = stateBuilder.build(query, airlines)
                }
            }
        }
    }
}
