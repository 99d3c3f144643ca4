/*
 * Lets coroutines wait until sharedFlow is set. Waiters are saved as continuations under the
 * mutex.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

class NewsBuffer<News> {
    var sharedFlow: SharedFlow<News>? = null
    val mutex: Mutex = Mutex()
    /**
     * A capacity of Int.MAX_VALUE makes this channel unlimited.
     */
    val channel: Channel<News> = Channel(Int.MAX_VALUE)
    val waiters: ArrayList<Continuation<Unit>> = ArrayList()

    /**
     * Returns at once if a flow is set. Otherwise it suspends until its saved continuation is
     * resumed.
     */
    suspend fun awaitFlow() {
        mutex.lock()
        if (sharedFlow != null) {
            mutex.unlock()
            return
        }
        // The lock is released only after the waiter has been registered.
        suspendCoroutine<Unit> {
            waiters.add(it)
            mutex.unlock()
        }
    }
}
