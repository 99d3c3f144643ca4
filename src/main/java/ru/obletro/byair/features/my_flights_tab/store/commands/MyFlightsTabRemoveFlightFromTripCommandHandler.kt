package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.RemoveFlightFromTripUseCase
import unnamed.CommandHandler
import unnamed.TripsResultWrapper

/**
 * Takes one flight out of its trip; the outcome, done or failed, goes to the store, which reloads
 * the trips or shows the error.
 */
class MyFlightsTabRemoveFlightFromTripCommandHandler(
    private val removeFlightFromTripUseCase: RemoveFlightFromTripUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.RemoveFlightFromTrip>(MyFlightsTabStoreCommand.RemoveFlightFromTrip::class) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.RemoveFlightFromTrip): Flow<Any> {
        return flow {
            emit(
                TripsResultWrapper(
                    removeFlightFromTripUseCase(RemoveFlightFromTripUseCase.Params(command.tripId, command.flightId))
                )
            )
        }
    }
}
