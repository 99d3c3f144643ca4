package ru.obletro.byair.features.sync_calendar.store.commands

import android.Manifest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.CommandHandler
import unnamed.DismissBannerParams
import unnamed.NotificationPermissionChecker
import unnamed.OnboardingItem
import unnamed.ProfileRepository2
import unnamed.WriteAccessChanged

class SyncCalendarDismissCalendarWriteAccessBannerCommandHandler(
    private val permissionsManager: NotificationPermissionChecker,
    private val appBannersUseCase: ProfileRepository2,
) : CommandHandler<SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner>(
    commandType = SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner::class
) {
    override suspend fun doWork(
        command: SyncCalendarStoreCommand.DismissCalendarWriteAccessBanner
    ): Flow<Wish> = flow {
        // The banner is dismissed before the wish is emitted, so a collector sees dismiss=true
        // only after it has been stored.
        appBannersUseCase.dismiss(
            DismissBannerParams(OnboardingItem.CalendarWriteAccess)
        )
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
