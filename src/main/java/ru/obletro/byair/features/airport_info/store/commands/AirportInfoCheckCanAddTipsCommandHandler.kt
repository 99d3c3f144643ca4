/*
 * Answers a CheckCanAddTips command by reading the local user info once and emitting a single
 * checked action whose flag is the user's hasAuth value.
 */
package ru.obletro.byair.features.airport_info.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import unnamed.AirportInfoAction.SubscriptionChecked as AirportInfoCanAddTipsChecked
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase as ProfileSubscriptionRepository
import unnamed.valueOrDefault

class AirportInfoCheckCanAddTipsCommandHandler(
    private val getLocalUserInfoUseCase: ProfileSubscriptionRepository
) : CommandHandler<AirportInfoStoreCommand.CheckCanAddTips>(
    AirportInfoStoreCommand.CheckCanAddTips::class
) {

    override suspend fun doWork(command: AirportInfoStoreCommand.CheckCanAddTips): Flow<AirportInfoCanAddTipsChecked> = flow {
        // The use case is invoked inside the flow builder, so nothing is read until a collector
        // starts the flow.
        val userInfoFlow = getLocalUserInfoUseCase()
        // Only the first cached value is needed; a missing or failed result counts as "cannot add"
        val userInfo = userInfoFlow.firstOrNull()?.valueOrDefault(null)

        // A null user info, from an empty flow or a defaulted result, falls back to false.
        emit(AirportInfoCanAddTipsChecked(userInfo?.hasAuth ?: false))
    }
}
