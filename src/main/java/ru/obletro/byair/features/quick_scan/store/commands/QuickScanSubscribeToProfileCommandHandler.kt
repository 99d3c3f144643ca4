/*
 * Streams profile events for as long as it is collected by combining the local user info flow with
 * the feature's quick scan submission flow.
 */
package ru.obletro.byair.features.quick_scan.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CommandHandler
import unnamed.ProfileLoadedEvent
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.QuickScanStoreDeps
import unnamed.getOrDefault

internal class QuickScanSubscribeToProfileCommandHandler(
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
    private val featureDeps: QuickScanStoreDeps,
) : CommandHandler<QuickScanStoreCommand.SubscribeToProfile>(QuickScanStoreCommand.SubscribeToProfile::class) {

    /**
     * combine emits only after both flows have produced a value, then again on each new value from
     * either, and a failed submission result becomes null.
     */
    override suspend fun doWork(command: QuickScanStoreCommand.SubscribeToProfile): Flow<ProfileLoadedEvent> =
        getLocalUserInfoUseCase().combine(
            featureDeps.submitQuickScan()
        ) { userInfo, submitQuickScan ->
            ProfileLoadedEvent(userInfo, submitQuickScan.getOrDefault(null))
        }
}
