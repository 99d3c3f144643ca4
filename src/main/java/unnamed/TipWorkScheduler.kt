package unnamed

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import java.util.UUID
import ru.obletro.byair.features.airport_tips.domain.CreateAirportTipWorker

/**
 * Starts the create tip worker (CreateTipCommandHandler's enqueue) with the tip's fields under the
 * worker's argument keys; the worker's own foreground notice lets it run expedited.
 */
object TipWorkScheduler {

    fun enqueue(
        context: Context,
        text: String,
        category: String,
        attachmentPaths: List<String>,
        airportId: Long,
        airportIata: String,
    ): UUID {
        val request = OneTimeWorkRequestBuilder<CreateAirportTipWorker>()
            .setInputData(
                workDataOf(
                    CreateAirportTipWorker.ArgText to text,
                    CreateAirportTipWorker.ArgCategory to category,
                    CreateAirportTipWorker.ArgAirportId to airportId,
                    CreateAirportTipWorker.ArgAirportIata to airportIata,
                    CreateAirportTipWorker.ArgFiles to attachmentPaths.toTypedArray(),
                )
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(context).enqueue(request)
        return request.id
    }
}
