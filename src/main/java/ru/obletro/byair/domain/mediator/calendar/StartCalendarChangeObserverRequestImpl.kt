/*
 * Starts the calendar change observer by enqueuing ImportCalendarObserverWorker with the app
 * context and reports success to the caller.
 */
package ru.obletro.byair.domain.mediator.calendar

import android.content.Context
import androidx.work.ExistingWorkPolicy
import ru.obletro.byair.features.sync_calendar.domain.ImportCalendarObserverWorker
import ru.obletro.i_calendars.feature_request.StartCalendarChangeObserverRequest
import unnamed.RequestResult
import unnamed.success

class StartCalendarChangeObserverRequestImpl(
    private val context: Context
) : StartCalendarChangeObserverRequest {
    override suspend fun invoke(): RequestResult<Unit> {
        // KEEP is passed so that, under WorkManager's unique-work rules, an observer already
        // pending under the same name is left in place rather than replaced by a repeated call.
        ImportCalendarObserverWorker.enqueue(
            context = context,
            policy = ExistingWorkPolicy.KEEP
        )
        // Success is returned without inspecting what enqueue did.
        return RequestResult.success(Unit)
    }
}
