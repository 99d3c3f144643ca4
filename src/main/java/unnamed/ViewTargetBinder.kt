package unnamed

import android.os.Looper
import kotlinx.coroutines.Deferred

object ViewTargetBinder {

    /**
     * Attaches [deferred] to the request's target. A view target gets a holder kept in the view's
     * tags; the holder's current target is reused when it is restarted on the main thread.
     */
    @JvmStatic
    fun bindTarget(
        request: LoadRequest,
        deferred: Deferred<LoadResult>
    ): ImageTarget {
        val target = request.target
        // Non-view targets get a stub that only carries the deferred; no holder or view tag is
        // involved.
        if (target is ViewTarget<*>) {
            val view = target.view
            val holder = view.getTag(2131427565) as? ViewTargetHolder
                ?: synchronized(view) {
                    view.getTag(2131427565) as? ViewTargetHolder
                        ?: ViewTargetHolder(view).also {
                            view.addOnAttachStateChangeListener(it)
                            view.setTag(2131427565, it)
                        }
                }
            // Holder state (target, job, restorable flag) is read and replaced under the holder's
            // lock so concurrent binds see one consistent target.
            return synchronized(holder) {
                val current = holder.target
                if (current != null &&
                    Looper.myLooper() == Looper.getMainLooper() &&
                    holder.isRestorable
                ) {
                    // The restore is one-shot: clearing the flag makes the next bind build a fresh
                    // target.
                    holder.isRestorable = false
                    current.deferred = deferred
                    current
                } else {
                    // Any previous job is cancelled before the target is replaced, so it cannot
                    // finish into the new one.
                    holder.job?.cancel()
                    holder.job = null
                    val newTarget = ViewDeferredTarget(holder.view, deferred)
                    holder.target = newTarget
                    newTarget
                }
            }
        } else {
            return DeferredStubTarget(deferred)
        }
    }
}
