package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.SplitTripsUseCase
import unnamed.CommandHandler
import unnamed.TripsResultWrapper

/**
 * Splits the selected trips into their flights; the outcome, done or failed, goes to the store,
 * which reloads the trips or shows the error.
 */
class MyFlightsTabSeparateTripsCommandHandler(
    private val splitTripsUseCase: SplitTripsUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.SeparateTrips>(MyFlightsTabStoreCommand.SeparateTrips::class) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.SeparateTrips): Flow<Any> {
        return flow {
            emit(TripsResultWrapper(splitTripsUseCase(SplitTripsUseCase.Params(command.tripIds))))
        }
    }
}
