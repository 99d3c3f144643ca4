package ru.obletro.byair.features.airport_tips.sub_features.create.store.commands

import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import ru.obletro.byair.features.airport_tips.domain.CreateAirportTipWorker
import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.errors.NoInternetError
import unnamed.CreateAirportTipActionBox.ServiceAction.CreateTipResult
import unnamed.AppLogger
import unnamed.CommandHandler
import unnamed.NoInternetType
import unnamed.RequestResult
import unnamed.TipWorkScheduler
import unnamed.WorkResultReporter

class CreateTipCommandHandler(
    private val context: Context,
    private val workerListener: WorkResultReporter,
) : CommandHandler<CreateAirportTipStoreCommand.CreateTip>(CreateAirportTipStoreCommand.CreateTip::class) {

    override suspend fun doWork(command: CreateAirportTipStoreCommand.CreateTip): Flow<CreateTipResult> {
        // Files are passed to the scheduled work as absolute paths, so they must still exist when
        // the work runs, not just when it is enqueued.
        val workerId = TipWorkScheduler.enqueue(
            context = context,
            text = command.text,
            category = command.category.type,
            attachmentPaths = command.selectedFiles.map { it.absolutePath },
            airportId = command.airportId,
            airportIata = command.airportIata,
        ).also { id ->
            AppLogger.log(
                "CreateTipCommandHandler start worker. id=$id, " +
                    "airportId=${command.airportId}, files=${command.selectedFiles.size}",
            )
        }
        // Progress is read by observing the work through its id, so the returned flow reflects the
        // scheduled job rather than this coroutine.
        val workFlow = WorkManager
            .getInstance(context)
            .getWorkInfoByIdFlow(workerId)
        // Track the enqueued work and turn its updates into results
        val resultFlow = workFlow
            .filterNotNull()
            .onEach { AppLogger.log("WorkerStateListener observe. id=$workerId, state=${it.state}") }
            .filter { it.state.isFinished }
            .take(1)
            .map { it.toCreateTipResult() }
        // The finished run's result is wrapped in a CreateTipResult; the flow ends after it.
        return resultFlow.map { result -> CreateTipResult(result) }
    }
}

/**
 * A finished run of the create tip worker as the store reads it: success, or the error that the
 * worker's output data names (no internet with its method, an API error with its code and message).
 */
private fun WorkInfo.toCreateTipResult(): RequestResult<Unit> {
    if (state == WorkInfo.State.SUCCEEDED) return RequestResult.Success(Unit)
    val error = when (outputData.getString(CreateAirportTipWorker.KeyErrorType)) {
        CreateAirportTipWorker.ErrorTypeNoInternet -> NoInternetError(
            NoInternetType.valueOf(outputData.getString(CreateAirportTipWorker.KeyNoInternetType) ?: NoInternetType.Get.name)
        )
        CreateAirportTipWorker.ErrorTypeApi -> ApiError(
            outputData.getInt(CreateAirportTipWorker.KeyApiErrorCode, 0),
            null,
            outputData.getString(CreateAirportTipWorker.KeyApiErrorMessage).orEmpty(),
        )
        else -> RuntimeException("Create tip work $state")
    }
    return RequestResult.Failure(error)
}
