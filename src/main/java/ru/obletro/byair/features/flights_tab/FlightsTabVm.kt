package ru.obletro.byair.features.flights_tab

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.byair.features.flights_tab.sub_features.filter_flight_arline.FilterFlightArlineRoute as FilterFlightAirlineScreen

import unnamed.AirlineSearchState
import unnamed.FlightsTabDependencies
import unnamed.FlightSearchIntent as FlightsTabEvent
import unnamed.FlightsTabState
import unnamed.FlightSearchUiStateMapper as FlightsTabStateBuilder
import unnamed.FlightsTabStoreProvider as FlightsTabStore
import unnamed.RequestResultData
import unnamed.SupportChatManager
import unnamed.AppDeps as VmDeps
import unnamed.navigateTo

/**
 * View model for the flights tab: turns actions into navigation or support chat calls, and screen
 * results into store events.
 */
class FlightsTabVm(
    deps: VmDeps,
    store: FlightsTabStore,
    stateBuilder: FlightsTabStateBuilder,
    private val supportChatManager: SupportChatManager,
    private val featureDependencies: FlightsTabDependencies,
) : BaseTeaAppVm<FlightsTabState, FlightsTabEvent, AirlineSearchState>(
    store = store,
    initialState = stateBuilder.buildDefaultState(),
    deps = deps
) {

    companion object {
        private const val RequestKeySelectAirport = "RequestKeySelectAirport"
        private const val RequestKeySelectAirline = "RequestKeySelectAirline"
    }

    init {
        // Registers the keys that opened screens use to return results to this view model.
        registerRequestKeys(
            RequestKeySelectAirport,
            RequestKeySelectAirline
        )
        // Collects results for as long as this view model lives and passes each one to
        // handleRequestResult.
        launchLoop {
            results()
                .collect(::handleRequestResult)
        }
    }

    override suspend fun handleEffect(effect: AirlineSearchState) {
        when (effect) {
            // The one flight a search finds: the store sends its id and codeshare id.
            is AirlineSearchState.TimestampSelected -> {
                deps.router.navigateTo(
                    featureDependencies.flightDetailsScreen(
                        effect.timestamp,
                        effect.optionalTimestamp
                    )
                )
            }

            is AirlineSearchState.AirlinesLoaded -> {
                // The airline filter gets RequestKeySelectAirline, so its result comes back
                // through resultsHolder under that key and becomes an AirlineSelected event.
                deps.router.navigateTo(
                    FilterFlightAirlineScreen(
                        FilterFlightAirlineScreen.RouteParams(effect.airlines, RequestKeySelectAirline)
                    )
                )
            }

            else -> Unit
        }
    }

    private fun handleRequestResult(value: RequestResultData) {
        when (value.key) {
            // Only the airline key is handled here, and its payload is read as
            // FilterFlightAirlineScreen.Result, so it must be sent only by the airline filter
            // screen.
            RequestKeySelectAirline -> {
                val result = value.castData<FilterFlightAirlineScreen.SelectedAirline>()
                dispatch(FlightsTabEvent.AirlineSelected(result.airline))
            }
        }
    }

}
