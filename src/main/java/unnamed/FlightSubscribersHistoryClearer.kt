/*
 * Handles ClearHistory actions by returning a flow that calls the clear-subscribers-history use
 * case when collected and emits no values of its own.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.ClearFlightSubscribersHistoryUseCase

internal class FlightSubscribersHistoryClearer(
    private val clearFlightSubscribersHistoryUseCase: ClearFlightSubscribersHistoryUseCase,
) : LatestTransformHandler<FlightSubscribersAction.ClearHistory>(
    FlightSubscribersAction.ClearHistory::class,
) {
    override suspend fun transform(action: FlightSubscribersAction.ClearHistory): Flow<Any?> = flow {
        clearFlightSubscribersHistoryUseCase()
    }
}
