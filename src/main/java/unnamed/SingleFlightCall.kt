/*
 * Deduplicates concurrent calls for each key. Under the owner's mutex a caller finds or creates a
 * lazy Deferred in owner.inFlight, then awaits it after releasing the lock. Finished calls stay in
 * the map, so later callers reuse their result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock

class SingleFlightCall(
    private val owner: InstanceCache<Object?, Object?>,
    private val requestKey: Object?,
    private val action: suspend () -> Object?,
) {
    suspend fun invoke(scope: CoroutineScope): Object? {
        // One lazily started call is shared per key; a missing or cancelled one is replaced under the mutex.
        return owner.mutex.withLock {
            val existing = owner.inFlight[requestKey] as Deferred<Object?>?
            val deferred =
                when {
                    existing == null -> {
                        val started =
                            scope.async(start = CoroutineStart.LAZY) { action() }
                        owner.inFlight[requestKey] = started
                        started
                    }

                    // isCancelled is also true for a call that failed with an exception, so the
                    // next caller retries a failed action.
                    existing.isCancelled -> {
                        val replacement =
                            scope.async(start = CoroutineStart.LAZY) { action() }
                        owner.inFlight[requestKey] = replacement
                        replacement
                    }

                    else -> existing
                }
            // Only the Deferred is returned from inside the lock, so waiting for the action never
            // holds the mutex.
            deferred
        }.await()
    }
}
