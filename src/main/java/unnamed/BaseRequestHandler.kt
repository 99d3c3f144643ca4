/*
 * Holds a dispatcher, a handler and a replaceable callback, and runs a scoped update that sets the
 * isRunning flag while it executes. The companion's dispatchAll is independent of instance state
 * and calls dispatch on every item of a source.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

public abstract class BaseRequestHandler(
    private val dispatcher: Dispatcher3,
    function: Function2<*, *, *>,
    callback: DensityConversions?,
) {

    /**
     * The cast runs at construction, so a function that is not a RequestBlock fails with
     * ClassCastException before any update can run.
     */
    private val handler: RequestBlock = function as RequestBlock

    private var callback: DensityConversions? = callback

    public var isRunning: Boolean = false
        private set

    private val listeners: AiPrompt = AiPrompt(21)

    public fun setCallback(callback: DensityConversions?) {
        this.callback = callback
    }

    public suspend fun update(function: Function2<*, *, *>) {
        // isRunning is true only while the scoped update runs; if it throws, the flag is still
        // reset to false.
        this.isRunning = true
        try {
            coroutineScope(ScopedUpdateLambda(this, function, null, 27))
        } finally {
            this.isRunning = false
        }
    }

    public companion object {

        @JvmStatic
        public fun dispatchAll(source: ItemsSource) {
            // Walks the list by index using the size read once up front; an empty list dispatches
            // nothing.
            val items = source.items
            val size = items.size
            for (i in 0 until size) {
                items[i].dispatch()
            }
        }

    }
}
