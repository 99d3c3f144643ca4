/*
 * Forwards each value downstream, then suspends for delayMs before returning, pacing the upstream
 * producer.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayingCollector<T>(
    private val downstream: FlowCollector<T>,
    private val delayMs: Long,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(value)
        delay(delayMs)
    }
}
