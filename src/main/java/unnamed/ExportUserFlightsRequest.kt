/*
 * Starts the event export by calling ExportUserFlightsWorker.schedule with the context and 15000L.
 * The success it returns shows only that schedule returned, not the worker's own outcome.
 */
package unnamed

import android.content.Context
import ru.obletro.byair.domain.calendar_sync.ExportUserFlightsWorker
import ru.obletro.i_calendars.feature_request.StartEventsExportRequest

class ExportUserFlightsRequest(private val context: Context) : StartEventsExportRequest {

    override suspend fun invoke(): Result<Unit> {
        ExportUserFlightsWorker.schedule(context, 15000L)
        return Result.success(Unit)
    }
}
