/*
 * Returns at once if the Lifecycle is already at least STARTED; otherwise it suspends, hands the
 * continuation to a LifecycleStateObserver, and removes that observer when the wait ends or is
 * cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleAwaiter {

    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        var observer: LifecycleStateObserver? = null
        try {
            suspendCancellableCoroutine<Unit>(block = { cont ->
                observer = LifecycleStateObserver(cont)
                lifecycle.addObserver(observer!!)
            })
        } finally {
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
