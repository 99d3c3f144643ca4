/*
 * Requests an expedited manual sync of one calendar account and suspends until the calendar events
 * provider reports a change or 15 seconds pass. A content observer is registered on the events URI
 * before the sync is requested. It shares a one-slot channel with the waiting coroutine, and the
 * wait ends on the first value received from that channel. The observer is always unregistered and
 * the channel closed, whether the wait succeeds, times out or is cancelled.
 */
package unnamed

import android.accounts.Account
import android.content.ContentResolver
import android.content.Context
import android.content.SyncRequest
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds

class CalendarSyncRepository(
    val context: Context,
    val tracer: DebugLogger,
) {

    /**
     * Throws TimeoutCancellationException if nothing arrives within 15 seconds, and the cleanup in
     * finally still runs.
     */
    suspend fun syncAndWait(
        calendarId: Int,
        accountName: String,
        accountType: String,
    ) {
        DebugLogger.logInfo(tracer, "CalendarSyncRepositoryImpl. syncAndWait")
        val contentResolver = context.contentResolver
        // A conflated channel keeps only the latest value, so repeated change notifications never
        // block the sender and one receive is enough.
        val deferred = Channel<Unit>(Channel.CONFLATED)

        // The observer gets this repository, the channel and a main-looper handler, so its
        // callbacks are delivered on the main thread.
        val syncObserver = CalendarSyncObserver(this, deferred, Handler(Looper.getMainLooper()))

        // The observer is registered before the sync starts so that a change arriving quickly
        // after the request is not missed; passing true also matches descendant URIs of the events
        // URI.
        contentResolver.registerContentObserver(
            CalendarContract.Events.CONTENT_URI,
            true,
            syncObserver
        )

        try {
            requestCalendarSync(
                calendarId = calendarId,
                accountName = accountName,
                accountType = accountType
            )
            withTimeout(15000.milliseconds) {
                deferred.receive()
            }
            DebugLogger.logInfo(tracer, "CalendarSyncRepositoryImpl. syncAndWait. done")
        } finally {
            contentResolver.unregisterContentObserver(syncObserver)
            deferred.close()
        }
    }

    companion object {
        @JvmStatic
        fun requestCalendarSync(
            calendarId: Int,
            accountName: String,
            accountType: String,
        ) {
            // The same calendar id is stored under both the calendar _ID key and the event
            // CALENDAR_ID key in the extras passed to the adapter.
            val bundle = Bundle().apply {
                putInt(CalendarContract.Calendars._ID, calendarId)
                putInt(CalendarContract.Events.CALENDAR_ID, calendarId)
            }
            val syncRequest = SyncRequest.Builder()
                .setManual(true)         // Указывает, что синхронизация запрошена вручную
                .setExpedited(true)       // Запрос выполняется в приоритетном порядке
                .setSyncAdapter(
                    Account(
                        accountName,
                        accountType
                    ),
                    CalendarContract.Calendars.CONTENT_URI.authority
                )      // Укажем аккаунт и адаптер календаря
                .setExtras(bundle)
                .build()

            // This only queues the request with the system and returns at once; completion is
            // observed through the content observer, not here.
            ContentResolver.requestSync(syncRequest)
        }
    }
}
