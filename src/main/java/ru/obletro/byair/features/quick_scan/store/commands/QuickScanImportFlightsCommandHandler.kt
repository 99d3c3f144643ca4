/*
 * Handles the ImportFlights command by turning its (id, date) pairs into the use case's flight
 * records, confirming the import, and sending the result back as a single event. On success the
 * returned value also goes to the app review manager before the event is emitted.
 */
package ru.obletro.byair.features.quick_scan.store.commands

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_rate_app.AppReviewManager
import unnamed.RequestResult
import unnamed.CommandHandler
import ru.obletro.i_flights.use_case.ConfirmImportFlightsFromFileUseCase
import ru.obletro.i_flights.use_case.ConfirmImportFlightsFromFileUseCase.Flight as ImportedFlight
import ru.obletro.i_flights.use_case.ConfirmImportFlightsFromFileUseCase.Params as ConfirmImportFlightsParams
import unnamed.ImportResultEvent

class QuickScanImportFlightsCommandHandler(
    private val confirmImportFlightsFromFileUseCase: ConfirmImportFlightsFromFileUseCase,
    private val appReviewManager: AppReviewManager,
) : CommandHandler<QuickScanStoreCommand.ImportFlights>(QuickScanStoreCommand.ImportFlights::class) {

    /**
     * Emits exactly one ImportResultEvent per command, whether the import succeeded or failed, so the
     * store always gets an answer.
     */
    override suspend fun doWork(command: QuickScanStoreCommand.ImportFlights): Flow<ImportResultEvent> = flow {
        val result = confirmImportFlightsFromFileUseCase(
            ConfirmImportFlightsParams(
                command.flights.map { (icaoId, date) ->
                    ImportedFlight(icaoId, date)
                }
            )
        )
        if (result is RequestResult.Success) {
            // This runs before the emit, so an exception here means no event is sent.
            appReviewManager.onFlightsAddedViaQuickScan(result.value)
        }
        emit(ImportResultEvent(result))
    }
}
