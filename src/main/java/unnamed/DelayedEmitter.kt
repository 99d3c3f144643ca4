/*
 * Converts delayMillis to Long via Number, then hands source.delayedFlow(key, delay) to
 * collectInto.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector8

suspend fun FlowCollector8<Any?>.emitDelayed(source: DelayedSource, key: String, delayMillis: Any?) {
    val delay = (delayMillis as Number).toLong()
    collectInto(source.delayedFlow(key, delay))
}
