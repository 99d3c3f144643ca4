/*
 * Flow collector adapter that wraps each Result2 value in an AirportListResult and forwards it
 * downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class MappedCollector<T>(
    private val collector: FlowCollector<AirportList.Update.AirportListResult>,
) : FlowCollector<Result2<T>> {
    override suspend fun emit(value: Result2<T>) = collector.emit(AirportList.Update.AirportListResult(value))
}
