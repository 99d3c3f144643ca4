/*
 * Removes one flight from a trip through the injected use case. It then emits the outcome, success
 * or failure, to the given collector as a CancelResult.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import ru.obletro.i_flights.use_case.RemoveFlightFromTripUseCase

class RemoveFlightFromTripCollector(
    private val dependencies: MyFlightsDependencies,
    private val request: MyFlightsCommand.RemoveFlight,
) {

    suspend fun collect(collector: FlowCollector<MyFlightsAction.MyFlightsResult>) {
        val params = RemoveFlightFromTripUseCase.Params(
            flightId = request.flightId,
            tripId = request.tripId,
        )
        // Analytics are tracked only on Result.Success and before the emit; a failure is still
        // emitted without tracking.
        val result = dependencies.useCase(params).also { result ->
            if (result is Result.Success) {
                dependencies.tracker(AnalyticsEvent.Flight.RemovedFromTrip)
            }
        }
        collector.emit(MyFlightsAction.MyFlightsResult.CancelResult(result))
    }
}
