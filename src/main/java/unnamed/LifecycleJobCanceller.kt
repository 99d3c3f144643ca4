/*
 * Ties a coroutine job to a lifecycle. start registers this as an observer, complete unregisters
 * it, and the owner's destruction cancels the job.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

internal class LifecycleJobCanceller(
    private val lifecycle: Lifecycle,
    val job: Job,
) : LifecycleRequestDelegate {
    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun complete() {
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
    }
}
