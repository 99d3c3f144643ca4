/*
 * Converts the requested flights into use case params and runs the confirm import use case. On
 * success it passes the returned count to the handler's callback. Whether or not the call
 * succeeds, it then emits QuickScanConfirmed carrying the result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_flights.use_case.ConfirmImportFlightsFromFileUseCase
import unnamed.RequestResult as Result2

internal class ConfirmQuickScanFlow(
    private val handler: QuickScanHandler,
    private val request: QuickScanCommands.ConfirmFlights,
) : suspend (FlowCollector<QuickScanEvents.FlightImportState>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<QuickScanEvents.FlightImportState>) {
        val useCase = handler.confirmUseCase
        val params = ConfirmImportFlightsFromFileUseCase.Params(
            flights = request.flights.map { (flightId, date) ->
                ConfirmImportFlightsFromFileUseCase.Flight(flightId = flightId, date = date)
            }
        )
        val useCaseResult = useCase(params)
        // A failure skips the callback, but the emit below still happens.
        if (useCaseResult is Result2.Success) {
            val addedCount = useCaseResult.value
            handler.callback.onFlightsAddedViaQuickScan(addedCount = addedCount)
        }
        flowCollector.emit(
            QuickScanEvents.FlightImportState.QuickScanConfirmed(
                result = useCaseResult,
            )
        )
    }
}
