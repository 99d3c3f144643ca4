/*
 * Answers a LoadTips command with a stream of store events: Loading first, then one TipsLoaded for
 * each value the all-tips use case emits.
 */
package ru.obletro.byair.features.user_tips.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.obletro.i_airport_tips.use_case.GetAllUserTipsUseCase as CombineUserTipsUseCase
import unnamed.CommandHandler
import unnamed.UserAirportTipsStoreEvent

class UserAirportTipsLoadTipsCommandHandler(
    private val getAllUserTipsUseCase: CombineUserTipsUseCase,
) : CommandHandler<UserAirportTipsStoreCommand.LoadTips>(
    UserAirportTipsStoreCommand.LoadTips::class
) {
    /**
     * The explicit type on map widens the flow to the base event type so onStart can emit Loading,
     * which is sent before the use case flow is collected.
     */
    override suspend fun doWork(command: UserAirportTipsStoreCommand.LoadTips): Flow<UserAirportTipsStoreEvent> =
        getAllUserTipsUseCase()
            .map<_, UserAirportTipsStoreEvent> { event -> UserAirportTipsStoreEvent.TipsLoaded(event) }
            .onStart { emit(UserAirportTipsStoreEvent.Loading()) }
}
