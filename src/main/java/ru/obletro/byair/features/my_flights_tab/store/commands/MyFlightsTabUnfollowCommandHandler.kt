package ru.obletro.byair.features.my_flights_tab.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase
import unnamed.CommandHandler
import unnamed.MyFlightsAction

/**
 * Stops following the flight; the outcome, done or failed, goes to the store, which reloads the
 * trips or shows the error.
 */
class MyFlightsTabUnfollowCommandHandler(
    private val unfollowFlightsUseCase: UnfollowFlightsUseCase,
) : CommandHandler<MyFlightsTabStoreCommand.Unfollow.Flight>(MyFlightsTabStoreCommand.Unfollow.Flight::class) {
    override suspend fun doWork(command: MyFlightsTabStoreCommand.Unfollow.Flight): Flow<Any> {
        return flow {
            emit(
                MyFlightsAction.MyFlightsResult.UnfollowResult(
                    unfollowFlightsUseCase(UnfollowFlightsUseCase.Params(command.type)),
                    command.type,
                )
            )
        }
    }
}
