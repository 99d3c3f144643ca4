package ru.obletro.i_rate_app.use_case

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CurrentActivityHolder
import unnamed.RequestResult
import unnamed.BaseUseCase

/**
 * Asks the Play review manager to show the in-app review dialog over the current activity and
 * reports the outcome as a RequestResult instead of throwing.
 */
class LaunchAppReviewFlowUseCase(
    private val currentActivityHolder: CurrentActivityHolder,
) : BaseUseCase<Unit>() {

    override suspend fun invoke(): RequestResult<Unit> = suspendCancellableCoroutine { continuation ->
        val activity = currentActivityHolder.value
        if (activity == null) {
            continuation.resume(RequestResult.Failure(IllegalStateException("activity is null")))
        } else {
            startReviewFlow(continuation, activity)
        }
    }

    private fun startReviewFlow(
        continuation: CancellableContinuation<RequestResult<Unit>>,
        activity: Activity,
    ) {
        // The review manager is built from the application context when present, so it does not
        // hold the activity; the activity itself is still needed to launch the dialog.
        val context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnSuccessListener { reviewInfo ->
            // The flow counts as done once the review dialog finishes, whatever its outcome
            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                continuation.resume(RequestResult.Success(Unit))
            }
        }.addOnFailureListener {
            // Only a failed review request maps to this error; once the dialog is launched, any
            // completion counts as success.
            continuation.resume(RequestResult.Failure(LaunchInAppRateFlowError()))
        }
    }

    class LaunchInAppRateFlowError : Throwable()
}
