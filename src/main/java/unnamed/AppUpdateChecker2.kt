/*
 * Suspends until the update-info request ends, then passes the result through a
 * DominantRegionFinder built on this instance. The listener added first handles failure, and the
 * second handles success.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.obletro.i_app_update.use_case.StartAppUpdateContinuation

class AppUpdateChecker2(
    context: Context,
    private val callback: FeatureFlagStore,
) : InstrumentationUtils() {

    private val appUpdateManager = AppUpdateManagerProvider.create(context)

    /**
     * The coroutine resumes only when one of the two task listeners resumes the continuation.
     * Failure callbacks are delivered on SharedPools.primaryPool.
     */
    suspend fun awaitUpdateInfo() = suspendCancellableCoroutine<CallResult> { continuation ->
        val task = appUpdateManager.requestUpdateInfo2()
        task.addOnFailureListener(SharedPools.primaryPool, ContinuationCallback(continuation))
        task.addOnSuccessListener(StartAppUpdateContinuation(continuation))
    }.processWith(DominantRegionFinder(this))

}
