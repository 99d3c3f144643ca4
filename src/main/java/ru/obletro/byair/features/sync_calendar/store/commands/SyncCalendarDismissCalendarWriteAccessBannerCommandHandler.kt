/*
 * Records that the calendar write-access banner was dismissed, then tells the store the current
 * WRITE_CALENDAR permission state in one WriteAccessChanged message.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import android.Manifest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import ru.obletro.i_banners.use_case.AppBannersUseCase.Params as DismissBannerParams
import unnamed.NotificationPermissionChecker
import unnamed.AppBanner
import ru.obletro.i_banners.use_case.AppBannersUseCase
import unnamed.SyncCalendarStoreMessages.Message as Wish
import unnamed.WriteAccessChanged

class SyncCalendarDismissCalendarWriteAccessBannerCommandHandler(
    private val permissionsManager: NotificationPermissionChecker,
    private val appBannersUseCase: AppBannersUseCase,
) : CommandHandler<SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner>(
    commandClass = SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner::class
) {
    override suspend fun doWork(
        command: SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner
    ): Flow<Wish> = flow {
        appBannersUseCase.markBannerDismissed(
            DismissBannerParams(AppBanner.CalendarWriteAccess)
        )
        // dismiss is always true here, while isGranted is read at emission time, after the banner
        // has been marked.
        emit(
            WriteAccessChanged(
                isGranted = permissionsManager.isPermissionGranted(
                    Manifest.permission.WRITE_CALENDAR
                ),
                dismiss = true
            )
        )
    }
}
