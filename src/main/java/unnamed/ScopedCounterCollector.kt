/*
 * Increments a shared counter, runs a block in the scope's context, and can then publish the key
 * together with the resulting count.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

internal class ScopedCounterCollector(
    val counter: CounterState,
    private val owner: ScopedCounterHost,
    private val key: Any?,
    private val notifyOnEnd: Boolean
) {
    suspend fun run(scope: TaggedFile) {
        counter.value = (owner.counterSource().holder.count as AtomicInteger).incrementAndGet()
        // The counter is incremented before this check, so a closed scope still uses up a number.
        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        ContextSwitch.runIn(scope.context, ScopedBlock(scope, key, null))

        if (notifyOnEnd) {
            owner.events.publish(CounterEvent(key, key.hashCode(), counter.value))
        }
    }
}
