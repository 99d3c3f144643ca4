package ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline

import ru.obletro.byair.core.vm.BaseTeaAppVm
import unnamed.AppDeps
import unnamed.FilterFlightArlineEffect
import unnamed.FilterFlightArlineMapper
import unnamed.FilterFlightArlineStateBuilder
import unnamed.FilterFlightArlineStore
import unnamed.FilterFlightArlineUserEvent
import unnamed.FilterFlightArlineViewOutEvent
import unnamed.FilterFlightArlineViewState
import unnamed.navigateBack

class FilterFlightArlineVm(
    deps: AppDeps,
    stateBuilder: FilterFlightArlineStateBuilder,
    store: FilterFlightArlineStore,
    val params: FilterFlightArlineRoute.RouteParams,
) : BaseTeaAppVm<FilterFlightArlineViewState, FilterFlightArlineUserEvent, FilterFlightArlineEffect>(
    stateBuilder.build(
        "",
        emptyList(),
    ),
    deps,
    store,
) {
    val mapper = FilterFlightArlineMapper()

    fun onViewEvent(event: FilterFlightArlineViewOutEvent) {
        // View events are mapped to user events before dispatch, so the view never sends store
        // events directly.
        dispatch(mapper.mapViewEvent(event))
    }

    /**
     * Dismiss and ShowAirline both end by running the router motion flag; only ShowAirline sends a
     * result first.
     */
    override suspend fun handleEffect(event: FilterFlightArlineEffect) {
        when (event) {
            is FilterFlightArlineEffect.Dismiss -> deps.router.navigateBack(true)
            is FilterFlightArlineEffect.ShowAirline -> {
                // The result is sent under the caller's requestKey before the motion flag is run,
                // so the selection is sent before the screen is dismissed.
                sendResult(
                    params.requestKey,
                    FilterFlightArlineRoute.SelectedAirline(
                        airline = event.airline,
                    ),
                )
                deps.router.navigateBack(true)
            }
        }
    }
}
