/*
 * Queues arrays of effects on a buffered channel and delivers them on the main dispatcher to the
 * current pending request. The start method launches the consuming coroutine, enqueue feeds it,
 * and cancel stops it and clears the request.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext

class ItemQueueProcessor : EffectQueue {

    private val dispatcher = Dispatchers.Main.immediate
    private val channel = Channel<Array<Effect>>(Channel.BUFFERED)
    /**
     * Null means no request is being served. Only start and cancel write this value.
     */
    private val pendingRequest = AtomicReference<PendingRequest?>(null)

    private var job: Job? = null

    override fun cancel() {
        job?.cancel()
        // Clearing the request lets a later start call launch a new consumer.
        pendingRequest.set(null)
    }

    override suspend fun enqueue(effects: Array<Effect>) {
        // This call suspends only while the channel buffer is full.
        channel.send(effects)
    }

    override suspend fun start(request: PendingRequest) {
        // A request that is already being served is kept
        if (pendingRequest.get() != null) return

        job?.cancel()
        pendingRequest.set(request)
        job = with(CoroutineScope(currentCoroutineContext())) {
            async(dispatcher) {
                for (values in channel) {
                    // Batches that arrive while no request is set are dropped, not kept for later.
                    val current = pendingRequest.get() ?: continue
                    values.forEach { value -> current.executeHandleEffect(value) }
                }
            }
        }
    }
}
