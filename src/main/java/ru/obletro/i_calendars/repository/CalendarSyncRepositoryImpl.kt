/*
 * Asks the calendar provider's sync adapter to sync one calendar, and can either return at once or
 * suspend until the sync seems done. syncAndWait registers a content observer on events and
 * restarts a debounce timer on each change. It resumes once changes have stayed quiet for
 * DEBOUNCE_MS, or when SYNC_TIMEOUT_MS has passed, whichever comes first. The shared isResumed
 * flag makes only the first path act; it is read and written only on the main thread. Cancelling
 * the caller unregisters the observer and stops both timers.
 */
package ru.obletro.i_calendars.repository

import android.accounts.Account
import android.content.ContentResolver
import android.content.Context
import android.content.SyncRequest
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLogger2

class CalendarSyncRepositoryImpl(
    private val context: Context,
    private val logger: AppLogger2,
):  CalendarSyncRepository {

    /**
     * Builds a one-off manual, expedited sync request aimed at the account's sync adapter for the
     * calendar provider authority.
     */
    private fun requestSync(calendarId: Int, calendarAccount: String, calendarAccountType: String,) {
        // The same id is stored under both column keys, so an adapter reading either name finds
        // it.
        val extras = Bundle().apply {
            putInt(CalendarContract.Calendars._ID, calendarId)
            putInt(CalendarContract.Events.CALENDAR_ID, calendarId)
        }
        ContentResolver.requestSync(
            SyncRequest.Builder()
                .setManual(true)
                .setExpedited(true)
                .setSyncAdapter(
                    Account(
                        calendarAccount,
                        calendarAccountType
                    ),
                    CalendarContract.Calendars.CONTENT_URI.authority
                )
                .setExtras(extras)
                .build()
        )
    }

    companion object {
        /**
         * Quiet period after the last event change before syncAndWait resumes; changes at 0 s and
         * 1.5 s resume it at 3.5 s.
         */
        private const val DEBOUNCE_MS = 2000L
        /**
         * Counted from the start of the wait, apart from the debounce, so changes arriving every
         * second still end the wait at 15 s.
         */
        private const val SYNC_TIMEOUT_MS = 15000L
    }

    /**
     * Fire-and-forget: returns as soon as the request is handed to ContentResolver.
     */
    override suspend fun sync(calendarId: Int,calendarAccount: String,calendarAccountType: String,) {
        requestSync(calendarId, calendarAccount, calendarAccountType)
    }

    /**
     * Resumes with Unit both after a settled sync and after a timeout, so the caller cannot tell
     * the two apart.
     */
    override suspend fun syncAndWait(calendarId: Int,calendarAccount: String,calendarAccountType: String,) =
        suspendCancellableCoroutine<Unit> { cont ->

            logger.log("CalendarSyncRepositoryImpl. syncAndWait", "MIINE")
            val contentResolver = context.contentResolver
            // This scope is not a child of the caller's coroutine, so its jobs are cancelled
            // explicitly below.
            val scope = CoroutineScope(Dispatchers.Main)
            var debounceJob: Job? = null
            var isResumed = false

            // Declared before assignment and nullable so the observer's own body can unregister
            // itself.
            var observer: ContentObserver? = null
            // Delivers onChange on the main thread, the same thread the scope's coroutines use, so
            // isResumed and debounceJob are never touched concurrently.
            val handler = Handler(Looper.getMainLooper())

            // Resumes once calendar events have stopped changing for DEBOUNCE_MS
            observer = object : ContentObserver(handler) {
                override fun onChange(selfChange: Boolean) {
                    // Each change cancels the pending timer and starts a new one, so only a full
                    // DEBOUNCE_MS without changes reaches the resume.
                    debounceJob?.cancel()

                    logger.log("CalendarSyncRepositoryImpl. syncAndWait. onChange", "MIINE")

                    debounceJob = scope.launch {
                        delay(DEBOUNCE_MS)
                        if (!isResumed) {

                            logger.log("CalendarSyncRepositoryImpl. syncAndWait. onChange. resumed", "MIINE")

                            isResumed = true
                            observer?.let {
                                contentResolver.unregisterContentObserver(it)
                            }
                            // Skips resuming a continuation that was already cancelled.
                            if (cont.isActive) cont.resume(Unit)
                        }
                    }
                }
            }

            // notifyForDescendants is true, so a change to any single event URI also notifies; a
            // change in any calendar counts, not only calendarId.
            contentResolver.registerContentObserver(
                CalendarContract.Events.CONTENT_URI,
                true,
                observer
            )

            // Stops waiting when no change settled within SYNC_TIMEOUT_MS
            val timeoutJob = scope.launch {
                delay(SYNC_TIMEOUT_MS)

                AppLogger2.logMessage(logger, "CalendarSyncRepositoryImpl. syncAndWait. timeout. isResumed=$isResumed")
                if (!isResumed) {
                    isResumed = true
                    observer?.let {
                        contentResolver.unregisterContentObserver(it)
                    }
                    // Stops a pending debounce so it cannot try to resume a second time.
                    debounceJob?.cancel()
                    if (cont.isActive) cont.resume(Unit)
                }
            }

            // Cleans up on caller cancellation; isResumed is left unchanged because no resume may
            // follow a cancel.
            cont.invokeOnCancellation {
                logger.log("CalendarSyncRepositoryImpl. syncAndWait. invokeOnCancellation", "MIINE")
                observer?.let {
                    contentResolver.unregisterContentObserver(it)
                }
                debounceJob?.cancel()
                timeoutJob.cancel()
            }

            // Sent last, after the observer and timeout exist, so changes caused by the sync
            // cannot arrive before anyone is listening.
            requestSync(calendarId, calendarAccount, calendarAccountType)
        }

}
