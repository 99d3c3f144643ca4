/*
 * Emits one CanAddTips value saying whether the local user may add tips. It reads only the first
 * value produced by the user-info use case and treats the user's auth flag as the answer.
 */
package ru.obletro.byair.features.airport_tips.sub_features.tips_list.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import unnamed.CanAddTips
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.getOrDefault

internal class AirportTipsCheckCanAddTipsCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository
) : CommandHandler<AirportTipsStoreCommand.CheckCanAddTips>(AirportTipsStoreCommand.CheckCanAddTips::class) {

    override suspend fun doWork(command: AirportTipsStoreCommand.CheckCanAddTips): Flow<Any?> = flow {
        // firstOrNull yields null for an empty flow, and getOrDefault(null) can also yield null.
        // Either case leaves userInfo null, so the emitted value becomes CanAddTips(false).
        val userInfo = getLocalUserInfoUseCase().firstOrNull()?.getOrDefault(null)
        emit(
            CanAddTips(
                userInfo?.hasAuth ?: false
            )
        )
    }
}
