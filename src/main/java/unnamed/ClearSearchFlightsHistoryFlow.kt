/*
 * Maps a ClearHistory command to a cold flow that clears the search flights history; the use case
 * runs only when that flow is collected, and the flow emits no values.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.obletro.i_flights.use_case.ClearSearchFlightsHistoryUseCase

class ClearSearchFlightsHistoryFlow(
    val clearSearchFlightsHistoryUseCase: ClearSearchFlightsHistoryUseCase
) : BaseUseCase<ClearHistory, Any>(ClearHistory::class) {

    override suspend fun transform(value: ClearHistory): Flow<Any> {
        return flow<Unit> {
            clearSearchFlightsHistoryUseCase.invoke()
        }
    }
}
