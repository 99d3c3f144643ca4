package unnamed

import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this lifecycle is at least STARTED; the observer is always removed afterwards.
 */
@MainThread
public suspend fun Lifecycle.whenStarted() {
    // Returns at once when already started, so no observer is ever registered.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = LifecycleStateObserver2(cont)
            addObserver(observer!!)
        }
    } finally {
        // Runs on resume and on cancellation. Observer is null if suspension never reached
        // addObserver.
        observer?.let { removeObserver(it) }
    }
}
