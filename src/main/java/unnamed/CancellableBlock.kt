/*
 * Runs a suspend block with input as its receiver while this block's MutationToken is registered
 * as the mutex's current mutation. The permit is taken from mutatorQueue before the block runs and
 * sent back afterwards. The token is cleared and the permit returned in nested finally blocks, so
 * both happen even when the block throws.
 */
package unnamed

class CancellableBlock(
    private val coordinator: MutationCoordinator,
    private val mutex: MutatorMutex,
    private val block: suspend Any?.() -> Any?,
    private val input: Any?
) {

    suspend fun invokeBlock(scope: MutatorScope): Any? {
        // The !! throws if the scope's context has no element under Key.
        val job = scope.coroutineContext[Key]!! as CompletionHandle
        val thisProducer = MutationToken(coordinator, job)
        MutatorMutex.setCurrentMutation(mutex, thisProducer)
        val completion = mutex.mutatorQueue
        completion.receive()
        try {
            try {
                return input.block()
            } finally {
                clearMutation(thisProducer)
            }
        } finally {
            completion.send(null)
        }
    }

    // Resets the current mutation only while it still belongs to this block
    private fun clearMutation(thisProducer: MutationToken) {
        val currentMutation = mutex.currentMutation
        // Retries the compare-and-set only while the slot still holds this token, and stops once
        // another mutation has replaced it.
        while (!currentMutation.compareAndSet(thisProducer, null) && currentMutation.get() === thisProducer) {
        }
    }
}
