/*
 * Turns a LoadFlightBoard command into a flow that first emits FlightBoardStarted for the board
 * type. It then emits one FlightBoardLoaded for each value the flights use case produces, each
 * tagged with the same type.
 */
package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_flights.use_case.GetAirportFlightsUseCase
import unnamed.CommandHandler as FlightBoardCommandHandler
import unnamed.FlightBoardLoaded
import unnamed.FlightBoardStarted

internal class AirportFlightBoardLoadDataCommandHandler(
    private val getAirportFlightsUseCase: GetAirportFlightsUseCase
) : FlightBoardCommandHandler<AirportFlightBoardStoreCommand.LoadFlightBoard>(
    AirportFlightBoardStoreCommand.LoadFlightBoard::class
) {

    override suspend fun doWork(
        command: AirportFlightBoardStoreCommand.LoadFlightBoard
    ): Flow<Any> = flow {
        // Emitted before the use case is called, so the start action always comes before any
        // loaded result.
        emit(FlightBoardStarted(command.type))
        // With refresh set, the board comes from the network; otherwise the cache may answer first.
        val flights = getAirportFlightsUseCase(
            GetAirportFlightsUseCase.Params(command.airportId, command.type, command.refresh)
        )
        // Every value is forwarded, so a cached board followed by a network board yields two
        // FlightBoardLoaded actions; emitAll suspends until the use case flow completes.
        emitAll(flights.map { FlightBoardLoaded(it, command.type) })
    }
}
