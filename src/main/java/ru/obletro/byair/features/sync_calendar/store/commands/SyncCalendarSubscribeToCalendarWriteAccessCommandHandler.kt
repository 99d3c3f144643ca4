/*
 * Emits a calendar write-access state each time the screen becomes both resumed and opened,
 * pairing the current WRITE_CALENDAR permission with whether the calendar-access banner was
 * dismissed. The pairs from getScrollState are reduced to a boolean and repeats are dropped. Only
 * true transitions trigger a fresh permission and banner read.
 */
package ru.obletro.byair.features.sync_calendar.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.obletro.i_banners.use_case.AppBannersUseCase.Params as AppBannerKey
import unnamed.CommandHandler
import unnamed.InsetsHost
import unnamed.NotificationPermissionChecker
import unnamed.AppBanner
import ru.obletro.i_banners.use_case.AppBannersUseCase
import unnamed.ResumedState
import unnamed.ScreenOpenedMarker
import unnamed.WriteAccessState
import unnamed.getOrDefault
import kotlinx.coroutines.flow.distinctUntilChanged as wasLaunched

class SyncCalendarSubscribeToCalendarWriteAccessCommandHandler(
    private val screenLifecycleObserver: InsetsHost,
    private val permissionsManager: NotificationPermissionChecker,
    private val appBannersUseCase: AppBannersUseCase,
) : CommandHandler<
        SyncCalendarStoreCommand.SubscribeToCalendarWriteAccess
        >(
    SyncCalendarStoreCommand.SubscribeToCalendarWriteAccess::class
) {

    override suspend fun doWork(
        command: SyncCalendarStoreCommand.SubscribeToCalendarWriteAccess
    ): Flow<WriteAccessState> {
        // Both conditions must hold at once; wasLaunched is distinctUntilChanged, so a stream
        // true, true, false, true yields true, false, true.
        val isScreenResumed = screenLifecycleObserver.getScrollState()
            .map { it.first is ResumedState && it.second is ScreenOpenedMarker  }
            .wasLaunched()
        // Since filtering comes after de-duplication, a false value only resets the state, so the
        // next true emits again.
        return isScreenResumed
            .filter { it }
            .map {
                WriteAccessState(
                    isGranted= permissionsManager.isPermissionGranted(
                        "android.permission.WRITE_CALENDAR",
                    ),
                    isBannerDismissed = isBannerDismissed()
                )
            }
    }

    // A failed lookup counts as the banner still being active, i.e. not dismissed.
    private suspend fun isBannerDismissed(): Boolean {
        // The use case value is read as the banner being active, hence the negation.
        return !appBannersUseCase(
            AppBannerKey(AppBanner.CalendarWriteAccess)
        ).getOrDefault(true)
    }
}
