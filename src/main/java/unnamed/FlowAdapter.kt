/*
 * Wraps the upstream flow so collectors receive store effects instead of raw events.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits a ResultReceived effect for every event of the upstream flow.
class FlowAdapter(private val upstream: ResultEventFlow) :
    Flow<StoreMessage.Effect.ResultReceived> {
        override suspend fun collect(
            collector: FlowCollector<StoreMessage.Effect.ResultReceived>
        ) {
            // Each upstream value passes through the adapter, and this suspends until the upstream
            // completes.
            this.upstream.collect(
                CollectorAdapter(collector)
            )
        }

        class CollectorAdapter(private val collector: FlowCollector<StoreMessage.Effect.ResultReceived>) :
            FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Every upstream value must be ResultEvent.Received. Any other value makes this
                // cast throw ClassCastException, which ends collection.
                val result = (value as ResultEvent.Received).result
                collector.emit(StoreMessage.Effect.ResultReceived())
            }
        }
    }
