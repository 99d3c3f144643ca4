/*
 * Process-wide lifecycle observer that starts calendar sync work. On construction it starts a
 * coroutine in appScope that resets the import throttle on every subscription-purchased event. On
 * onCreate it runs the sync-settings migration, then starts events import, events export and the
 * calendar change observer, all in sequence. The other lifecycle callbacks do nothing.
 */
package ru.obletro.i_calendars

import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.obletro.i_calendars.feature_request.ObserveSubscriptionPurchasedRequest
import ru.obletro.i_calendars.feature_request.StartCalendarChangeObserverRequest
import ru.obletro.i_calendars.feature_request.StartEventsExportRequest
import ru.obletro.i_calendars.feature_request.StartEventsImportRequest
import ru.obletro.i_calendars.throttle.CalendarImportThrottle
import ru.obletro.i_calendars.use_case.MigrateCalendarSyncSettingsUseCase

import androidx.lifecycle.DefaultLifecycleObserver

internal class CalendarsProcessLifecycleDelegate(
    private val appScope: CoroutineScope,
    private val migrateCalendarSyncSettingsUseCase: MigrateCalendarSyncSettingsUseCase,
    private val startEventsImportRequest: StartEventsImportRequest,
    private val startEventsExportRequest: StartEventsExportRequest,
    private val startCalendarChangeObserverRequest: StartCalendarChangeObserverRequest,
    private val observeSubscriptionPurchasedRequest: ObserveSubscriptionPurchasedRequest,
    private val calendarImportThrottle: CalendarImportThrottle
) : DefaultLifecycleObserver {

    init {
        // This collection starts as soon as the object is built, before any lifecycle callback. It
        // lasts as long as appScope does.
        appScope.launch {
            observeSubscriptionPurchasedRequest().collect {
                calendarImportThrottle.reset()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        appScope.launch {
            // All four calls run in order in one coroutine. Migration finishes before import or
            // export start. If a call throws, the calls after it are skipped.
            migrateCalendarSyncSettingsUseCase()
            startEventsImportRequest()
            startEventsExportRequest()
            startCalendarChangeObserverRequest()
        }
    }

    /**
     * No work on these events. Start-up happens only in onCreate, and nothing is stopped here.
     */
    override fun onDestroy(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}
}
