package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.DeleteTripsUseCase
import unnamed.CommandHandler
import unnamed.TripsResultWrapper

/**
 * Deletes the selected trips; the outcome, done or failed, goes to the store, which reloads the
 * trips or shows the error.
 */
class MyFlightsTabDeleteTripsCommandHandler(
    private val deleteTripsUseCase: DeleteTripsUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.DeleteTrips>(MyFlightsTabStoreCommand.DeleteTrips::class) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.DeleteTrips): Flow<Any> {
        return flow {
            emit(TripsResultWrapper(deleteTripsUseCase(DeleteTripsUseCase.Params(command.tripIds))))
        }
    }
}
