/*
 * Density-delegating gate that lets suspending callers wait until markReady or cancel releases a
 * lock, with the ready and cancelled flags recording which of the two happened.
 */
package unnamed

import androidx.compose.ui.unit.Density

internal class FlowCollector3(private val delegate: Density) : Density by delegate {
    private val signal = MutationLock()

    var ready = false
        private set

    var cancelled = false
        private set

    suspend fun awaitAndReset() {
        signal.lock()

        // reset both flags
        ready = false
        cancelled = false
    }

    suspend fun awaitReady(): Boolean {
        // Once settled, return at once without touching the lock.
        if (ready || cancelled) return ready
        // Acquiring and then releasing waits for the current holder to let go without keeping the
        // lock.
        signal.lock()
        signal.unlock()
        return ready
    }

    fun markReady() {
        ready = true
        // Release only when the lock is held.
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }
}
