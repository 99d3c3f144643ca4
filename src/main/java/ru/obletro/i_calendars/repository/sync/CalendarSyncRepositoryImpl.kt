/*
 * Asks the calendar sync adapter for a manual, expedited sync and can suspend until the resulting
 * event changes settle. Both entry points build the same SyncRequest; the waiting variant also
 * registers an observer on events first, then waits for a first change and for a quiet gap, all
 * within a 15-second cap. The observer and channel are released on every exit, including timeout
 * and cancellation.
 */
package ru.obletro.i_calendars.repository.sync

import android.accounts.Account
import android.content.ContentResolver
import android.content.Context
import android.content.SyncRequest
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

import unnamed.AppLogger

class CalendarSyncRepositoryImpl(
    private val context: Context,
    private val logger: AppLogger,
) : CalendarSyncRepository {

    private fun requestSync(calendarId: Int, calendarAccount: String, calendarAccountType: String) {
        // The same calendar id goes under both the calendar _ID key and the event CALENDAR_ID key.
        val extras = Bundle().apply {
            putInt(CalendarContract.Calendars._ID, calendarId)
            putInt(CalendarContract.Events.CALENDAR_ID, calendarId)
        }

        val request = SyncRequest.Builder()
            .setManual(true)
            .setExpedited(true)
            .setSyncAdapter(
                Account(calendarAccount, calendarAccountType),
                CalendarContract.Calendars.CONTENT_URI.authority
            )
            .setExtras(extras)
            .build()
        ContentResolver.requestSync(request)
    }

    override suspend fun sync(
        calendarId: Int,
        calendarAccount: String,
        calendarAccountType: String
    ) {
        requestSync(calendarId, calendarAccount, calendarAccountType)
    }

    override suspend fun syncAndWait(
        calendarId: Int,
        calendarAccount: String,
        calendarAccountType: String
    ) {
        logger.log("CalendarSyncRepositoryImpl. syncAndWait")
        val resolver = context.contentResolver
        // CONFLATED keeps only the latest signal, so a burst of onChange calls leaves at most one
        // pending item and trySend never suspends.
        val onChange: Channel<Unit> = Channel(capacity = Channel.CONFLATED)
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean) {
                logger.log("CalendarSyncRepositoryImpl. syncAndWait. onChange")
                onChange.trySend(Unit)
            }
        }
        // Registered before requestSync so a fast sync's changes still reach the channel; true
        // also covers descendant event URIs.
        resolver.registerContentObserver(
            CalendarContract.Events.CONTENT_URI,
            true,
            observer
        )
        try {
            requestSync(calendarId, calendarAccount, calendarAccountType)
            // A timeout yields null instead of throwing, so the call returns normally. Example:
            // changes at 1s and 2.5s end the wait near 4.5s.
            withTimeoutOrNull(SYNC_TIMEOUT_MS.toDuration(DurationUnit.MILLISECONDS)) {
                onChange.receive()
                logger.log("CalendarSyncRepositoryImpl. syncAndWait. onChange. resumed")
                // Keep receiving while changes arrive within DEBOUNCE_MS; stop once they settle.
                while (withTimeoutOrNull(DEBOUNCE_MS.toDuration(DurationUnit.MILLISECONDS)) { onChange.receive() } != null) Unit
            }
            logger.log("CalendarSyncRepositoryImpl. syncAndWait. done")
        } finally {
            resolver.unregisterContentObserver(observer)
            onChange.close()
        }
    }

    companion object {
        private const val SYNC_TIMEOUT_MS = 15_000L
        private const val DEBOUNCE_MS = 2_000L
    }

}
