/*
 * Joins the local user info stream with the calendar sync request stream and emits a
 * UserInfoUpdated message that pairs the two.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import kotlinx.coroutines.flow.combine
import unnamed.CommandHandler
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.SyncCalendarFeatureDependencies
import unnamed.UserInfoUpdated
import unnamed.valueOrDefault

class SyncCalendarSubscribeToUserCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val featureDependencies: SyncCalendarFeatureDependencies
) : CommandHandler<SyncCalendarStoreCommand.SubscribeToUserInfo>(
    SyncCalendarStoreCommand.SubscribeToUserInfo::class
) {

    /**
     * combine emits only after both flows have produced a value. After that it emits again
     * whenever either one changes, always using the latest value from each.
     */
    override suspend fun doWork(command: SyncCalendarStoreCommand.SubscribeToUserInfo) =
        combine(
            getLocalUserInfoUseCase(),
            featureDependencies.requestCalendarSync()
        ) { localUserInfo, syncResult ->
            UserInfoUpdated(
                localUserInfo,
                syncResult.valueOrDefault(null)
            )
        }
}
