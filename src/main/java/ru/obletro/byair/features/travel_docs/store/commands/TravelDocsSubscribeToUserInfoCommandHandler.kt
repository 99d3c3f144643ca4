package ru.obletro.byair.features.travel_docs.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.CommandHandler
import unnamed.TravelDocsEvent

/**
 * Answers SubscribeToUserInfo with the stored user on each change (the reducer reads whether the
 * user subscribes). No file says what the event's pro banner holds: it is sent without one.
 */
internal class TravelDocsSubscribeToUserInfoCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CommandHandler<TravelDocsStoreCommand.SubscribeToUserInfo>(TravelDocsStoreCommand.SubscribeToUserInfo::class) {

    override suspend fun doWork(command: TravelDocsStoreCommand.SubscribeToUserInfo): Flow<Any?> =
        getLocalUserInfoUseCase().map { TravelDocsEvent.Internal.UserLoaded(it, null) }
}
