/*
 * Collector that transforms or filters before emitting downstream: with kind 0 each value is cast
 * to a map and its entry for key (null if absent) is emitted; otherwise only values whose routeId
 * equals key are passed on.
 */
package unnamed

class KeyedFlowCollector(private val downstream: FlowCollector8<Any?>, private val key: String, private val kind: Int) :
    FlowCollector8<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = (value as Map<*, *>).get(key)
                downstream.emit(result)
            }
            else -> {
                val notification = value as RouteIdentity
                if (notification.routeId == key) {
                    downstream.emit(value)
                }
            }
        }

    }
}
