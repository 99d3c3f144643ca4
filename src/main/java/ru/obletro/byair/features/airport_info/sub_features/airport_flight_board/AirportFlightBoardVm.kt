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
import unnamed.FeatureDependencies2
import unnamed.FlightBoardFilterType
import unnamed.HeaderState
import unnamed.AppDeps as VmDeps
import unnamed.refresh
import unnamed.runEffect

/**
 * Screen view model. It starts in LoadedState with the progress indicator on and the default
 * filter and date, so the screen has content before any flights arrive.
 */
class AirportFlightBoardVm(
    deps: VmDeps,
    store: AirportFlightBoardStore,
    params: AirportFlightBoardRoute.CommonBottomSheetInfoParams,
    stateBuilder: AirportFlightBoardStateBuilder,
    val featureDependencies: FeatureDependencies2,
) :
    BaseTeaAppVm<
            AirportFlightBoardEvent,
            AirportFlightBoardDataState,
            AirportFlightBoardEffect,
            AirportFlightBoardCommand,
            AirportFlightBoardStore
            >(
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

    // Every view event passes through this mapper before it reaches the store.
    val eventMapper = AirportFlightBoardEventMapper()

    // Runs once per instance, on construction. It sends the airport and airline from the route
    // params to the store.
    init {
        dispatch(
            AirportFlightBoardInitEvent(
                airportId = params.airportId,
                airline = params.airline,
            )
        )
    }

    fun onViewEvent(event: AirportFlightBoardViewOutEvent) {
        sendEvent(eventMapper.map(event))
    }

    // The store's commands run here. LoadFlights passes its fields unchanged to loadFlightBoard
    // and hands the result to runEffect.
    override suspend fun executeCommand(command: AirportFlightBoardCommand) {
        when (command) {
            is AirportFlightBoardCommand.Notify -> showMessage(message = command.message)

            is AirportFlightBoardCommand.LoadFlights -> {
                deps.effects.runEffect(
                    featureDependencies.loadFlightBoard(
                        id = command.airportId,
                        flight = command.flight,
                        date = command.date,
                        airline = command.airline,
                        destination = command.destination,
                    )
                )
            }

            is AirportFlightBoardCommand.Refresh -> deps.effects.refresh(true)
        }
    }

}
