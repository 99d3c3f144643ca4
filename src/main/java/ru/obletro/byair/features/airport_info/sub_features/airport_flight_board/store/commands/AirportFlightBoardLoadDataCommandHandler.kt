package ru.obletro.byair.features.airport_info.sub_features.airport_flight_board.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.BoardType
import unnamed.CacheFirst
import unnamed.FlightBoardCommandHandler
import unnamed.FlightBoardLoaded
import unnamed.FlightBoardStarted
import unnamed.FlightDirection
import unnamed.FlightsRepositoryImpl
import unnamed.ForceRefresh
import unnamed.GetAirportFlightsUseCase

class AirportFlightBoardLoadDataCommandHandler(
    private val getAirportFlightsUseCase: GetAirportFlightsUseCase
) : FlightBoardCommandHandler<AirportFlightBoardStoreCommand.LoadFlightBoard>(
    AirportFlightBoardStoreCommand.LoadFlightBoard::class
) {

    override suspend fun doWork(
        command: AirportFlightBoardStoreCommand.LoadFlightBoard
    ): Flow<Any> = flow {
        emit(FlightBoardStarted(command.type))
        val direction = when (command.type) {
            BoardType.Arrivals -> FlightDirection.Arrivals
            BoardType.Departures -> FlightDirection.Departures
        }
        // With refresh set, ForceRefresh is passed to getFlights; otherwise CacheFirst.
        val cachePolicy = if (command.refresh) ForceRefresh else CacheFirst
        // The cast throws ClassCastException if the use case holds any other repository type.
        val flights = (getAirportFlightsUseCase.flightsRepository as FlightsRepositoryImpl)
            .getFlights(cachePolicy, command.airportId, direction.value)
        // Each emission from the repository becomes one FlightBoardLoaded tagged with the
        // requested board type.
        emitAll(flights.map { FlightBoardLoaded(it, command.type) })
    }
}
