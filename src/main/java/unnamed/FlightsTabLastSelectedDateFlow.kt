/*
 * On each ScreenEvents.OnInit, returns a flow that wraps every date the use case emits in a
 * LastSelectedDateChanged event.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class FlightsTabLastSelectedDateFlow(
    private val flightsTabLastSelectedDateUseCase: FlightsTabLastSelectedDateUseCase
) : LatestTransformHandler<ScreenEvents.OnInit, Flow<FlightsTabLastSelectedDateEvents>>(
    on = ScreenEvents.OnInit::class
) {
    override suspend fun transform(event: ScreenEvents.OnInit): Flow<FlightsTabLastSelectedDateEvents> {
        // map adds no collection of its own; the use case's flow is read only when the returned
        // flow is collected.
        return flightsTabLastSelectedDateUseCase().map { FlightsTabLastSelectedDateEvents.LastSelectedDateChanged(it) }
    }
}
