/*
 * Runs the airport flight board on the shared TEA base. View events are mapped into store events
 * and dispatched. Commands from the store are carried out as side effects: messages, navigation to
 * flight details, reloads and closing. The screen opens in a loaded state that shows progress, and
 * right after construction an init event carries the airport and airline from the route
 * parameters.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board

import ru.obletro.byair.core.vm.BaseTeaAppVm
import ru.obletro.uikit.TextSource
import unnamed.AirportFlightBoardCommand
import unnamed.AirportFlightBoardDataState
import unnamed.AirportFlightBoardEffect
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent as AirportFlightBoardEvent
import unnamed.AirportFlightBoardEventMapper
import unnamed.AirportFlightBoardInitEvent
import unnamed.AirportFlightBoardStateBuilder
import unnamed.AirportFlightBoardStore
import ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.data.AirportFlightBoardViewOutEvent
import unnamed.AirportFlightBoardFeatureDependencies
import unnamed.FlightBoardFilterType
import unnamed.ToolbarState as HeaderState
import unnamed.AppDeps as VmDeps
import unnamed.AirportFlightBoardReloadAll
import unnamed.navigateBack
import unnamed.navigateTo

/**
 * The initial state is LoadedState rather than a separate loading state. Progress is built as
 * true, and the filter uses the Default type, the builder's default date and an empty third
 * argument. Both trailing flags start false.
 */
class AirportFlightBoardVm(
    deps: VmDeps,
    store: AirportFlightBoardStore,
    params: AirportFlightBoardRoute.CommonBottomSheetInfoParams,
    stateBuilder: AirportFlightBoardStateBuilder,
    val featureDependencies: AirportFlightBoardFeatureDependencies,
) :
    BaseTeaAppVm<AirportFlightBoardDataState, AirportFlightBoardEffect, AirportFlightBoardCommand>(
        initialState = AirportFlightBoardDataState.LoadedState(
            stateBuilder.buildProgressState(true),
            stateBuilder.buildFilterState(FlightBoardFilterType.Default, stateBuilder.defaultDate, ""),
            // title string resource id
            HeaderState(TextSource.Resource(2131952103)),
            false,
            false,
        ),
        deps = deps,
        store = store
    ) {

    val eventMapper = AirportFlightBoardEventMapper()

    /**
     * Because the dispatch happens in init, each view-model instance sends the init event exactly
     * once.
     */
    init {
        dispatch(
            AirportFlightBoardInitEvent(
                airportId = params.airportId,
                airline = params.airline,
            )
        )
    }

    /**
     * Every view event passes through eventMapper before it reaches the store, so the view never
     * builds store events itself.
     */
    fun onViewEvent(event: AirportFlightBoardViewOutEvent) {
        dispatch(eventMapper.map(event))
    }

    // The store's commands run here. LoadFlights passes its fields unchanged to flightDetailsRoute
    // and opens the route it gives.
    override suspend fun handleEffect(command: AirportFlightBoardCommand) {
        // Refresh becomes a ReloadAll event sent back into the store. Close reuses onBackPress, so
        // closing from the store and pressing back behave the same.
        when (command) {
            is AirportFlightBoardCommand.Notify -> dependencies.messages().show(1, command.message)

            is AirportFlightBoardCommand.LoadFlights -> {
                deps.router.navigateTo(
                    featureDependencies.flightDetailsRoute(
                        id = command.airportId,
                        flight = command.flight,
                        date = command.date,
                        airline = command.airline,
                        destination = command.destination,
                    )
                )
            }

            is AirportFlightBoardCommand.Refresh -> dispatch(AirportFlightBoardReloadAll)

            is AirportFlightBoardCommand.Close -> onBackPress()
        }
    }

    // The screen's back and the toolbar's back close the board.
    fun onBackPress(): Boolean {
        // The router call runs in a coroutine through launchSafe, so returning true does not wait
        // for the navigation to finish.
        launchSafe { deps.router.navigateBack(true) }
        return true
    }
}
