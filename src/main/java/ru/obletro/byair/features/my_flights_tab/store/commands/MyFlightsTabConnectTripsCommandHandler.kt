package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.ConnectTripsUseCase
import unnamed.CommandHandler
import unnamed.TripsResultWrapper

/**
 * Joins the selected trips into one; the outcome, done or failed, goes to the store, which reloads
 * the trips or shows the error.
 */
class MyFlightsTabConnectTripsCommandHandler(
    private val connectTripsUseCase: ConnectTripsUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.ConnectTrips>(MyFlightsTabStoreCommand.ConnectTrips::class) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.ConnectTrips): Flow<Any> {
        return flow {
            emit(
                TripsResultWrapper(
                    connectTripsUseCase(ConnectTripsUseCase.Params(command.tripIds))
                )
            )
        }
    }
}
