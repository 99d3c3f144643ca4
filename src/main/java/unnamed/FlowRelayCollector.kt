/*
 * Waits until the owner's flow is available, then collects it into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowRelayCollector(
    private val owner: NewsBuffer<Any>
) {
    suspend fun collectFrom(collector: FlowCollector<Any>): Nothing {
        owner.awaitFlow()
        owner.flow.collect(collector)
    }
}
