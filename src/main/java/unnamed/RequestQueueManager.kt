/*
 * Holds flags and collaborators plus two lazily created containers, an event deque and a response
 * cache. ensureInitialized creates each only when null. clearQueues empties both and needs
 * ensureInitialized to have run first, since either null would throw.
 */
package unnamed

import java.util.ArrayDeque

open class RequestQueueManager(
    val recycleEvents: Boolean,
    val debuggable: Boolean,
    enableLogging: Boolean,
    val dispatcher: ContextExtensions,
    val flowProvider: TypeCheckerContext,
    val handler: ViewAnnotationUtils,
) {
    var retryCount: Int = 0

    var eventPool: ArrayDeque<Any>? = null

    var settings: ResponseCache? = null

    fun clearQueues() {
        eventPool!!.clear()
        settings!!.clear()
    }

    fun ensureInitialized() {
        if (eventPool == null) {
            eventPool = ArrayDeque(4)
        }
        if (settings == null) {
            settings = ResponseCacheFactory.create()
        }
    }
}
