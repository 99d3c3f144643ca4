/*
 * Runs a block on lockScope while holding the mutex, and always unlocks the mutex afterwards, even
 * when the block throws.
 */
package unnamed

class MutexLock : LockScopeRunner {
    val mutex: MutationLock = MutationLock()

    val lockScope: SessionMap = SessionMap(this)

    suspend fun <T> withLock(block: suspend SessionMap.() -> T): T {
        mutex.lock()
        try {
            return lockScope.block()
        } finally {
            mutex.unlock(null)
        }
    }
}
