/*
 * Suspending use case that asks for an in-app review flow for the activity held by activityHolder.
 * It wraps the caller's continuation in a ResumableContinuation. It fails that continuation at
 * once with IllegalStateException when no activity is held; otherwise it requests a review flow
 * from the review manager and attaches success and failure listeners that receive the
 * continuation. The value returned is whatever getResult reports after that setup.
 */
package unnamed;

import android.app.Activity;

public final class LaunchReviewUseCase extends InstrumentationUtils {

    public final FeatureFlagStore activityHolder;

    public final DebugLogger reviewLogger;

    public LaunchReviewUseCase(FeatureFlagStore activityHolder, DebugLogger reviewLogger) {
        this.activityHolder = activityHolder;
        this.reviewLogger = reviewLogger;
    }

    public final Object requestReview(BaseContinuation continuation) {
        ResumableContinuation continuation2 = new ResumableContinuation(1, CoroutineIntrinsics.intercepted(continuation));
        continuation2.initialize();
        final Activity activity = this.activityHolder.activity;
        DebugLogger debugLogger = this.reviewLogger;
        DebugLogger.logInfo(debugLogger, "LaunchAppReviewFlowUseCase invoke");
        // Without an activity, the review manager is never touched and the failure is delivered
        // immediately.
        if (activity == null) {
            ResultBoxCompanion companion = ResultBox.Companion;
            continuation2.resumeWith(new FailureResult(new IllegalStateException("activity is null")));
        } else {
            DebugLogger.logInfo(debugLogger, "startReviewFlow");
            TaskWrapper taskWrapperGetReviewManager = BaseEvent.getReviewManager(activity);
            final TaskSource taskSourceRequestReviewFlow = taskWrapperGetReviewManager.requestReviewFlow();

            // The success listener runs on SharedPools.primaryPool and is given this use case, the
            // same review manager, the activity and the continuation.
            taskSourceRequestReviewFlow.addOnSuccessListener(SharedPools.primaryPool, new DispatchingCallback(new MultiActionFunction(this, taskWrapperGetReviewManager, activity, continuation2, 5), 25));
            // Failures of the request resume the same continuation through TaskFailureListener.
            taskSourceRequestReviewFlow.addOnFailureListener(new TaskFailureListener(10, this, continuation2));
        }
        Object result = continuation2.getResult();
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        return result;
    }
}
