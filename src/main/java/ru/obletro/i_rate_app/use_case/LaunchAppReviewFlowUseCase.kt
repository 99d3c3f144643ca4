package ru.obletro.i_rate_app.use_case

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.CurrentActivityHolder
import unnamed.RequestResult as Result2
import unnamed.BaseUseCase

/**
 * Asks the Play review manager to show the in-app review dialog over the current activity and
 * reports the outcome as a Result2 instead of throwing.
 */
class LaunchAppReviewFlowUseCase(
    private val currentActivityHolder: CurrentActivityHolder,
) : BaseUseCase<Unit>() {

    override suspend fun invoke(): Result2<Unit> = suspendCancellableCoroutine { continuation ->
        val activity = currentActivityHolder.value
        if (activity == null) {
            continuation.resume(Result2.Failure(IllegalStateException("activity is null")))
        } else {
            startReviewFlow(continuation, activity)
        }
    }

    private fun startReviewFlow(
        continuation: CancellableContinuation<Result2<Unit>>,
        activity: Activity,
    ) {
        // The review manager is built from the application context when present, so it does not
        // hold the activity; the activity itself is still needed to launch the dialog.
        val context = activity.applicationContext ?: activity
        val reviewManager = ReviewManagerFactory.create(context)
        reviewManager.requestReviewFlow().addOnSuccessListener { reviewInfo ->
            // The flow counts as done once the review dialog finishes, whatever its outcome
            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                continuation.resume(Result2.Success(Unit))
            }
        }.addOnFailureListener {
            // Only a failed review request maps to this error; once the dialog is launched, any
            // completion counts as success.
            continuation.resume(Result2.Failure(LaunchInAppRateFlowError()))
        }
    }

    class LaunchInAppRateFlowError : Throwable()
}
