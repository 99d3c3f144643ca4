/*
 * Bridges a Google Play services Task, or a separate failure notification, into a Continuation2 so
 * that a suspended caller resumes. onComplete handles success, cancellation and the task's own
 * exception; onFailure wraps the exception according to the mode fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

public final class TaskResultCallback implements ErrorCallback, OnCompleteListener {
    /**
     * Selects onFailure's handling: 0 wraps the exception in CallFailure, 1 resumes with null, and
     * any other value logs first and then wraps.
     */
    public final int mode;
    public final Continuation2 continuation;

    public TaskResultCallback(Continuation2 continuation, int mode) {
        this.mode = mode;
        this.continuation = continuation;
    }

    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        Continuation2 continuation = this.continuation;
        // The exception is checked first; a cancelled task with no exception cancels the
        // continuation instead of resuming it.
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            Result2 companion = Dispatchers.companion;
            // Success resumes with the raw result, while the failure branch resumes with a
            // FailureResult wrapper.
            continuation.resumeWith(task.getResult());
        } else {
            Result2 companion = Dispatchers.companion;
            continuation.resumeWith(new FailureResult(exception));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        Continuation2 continuation = this.continuation;
        switch (this.mode) {
            case 0: {
                Result2 companion = Dispatchers.companion;
                continuation.resumeWith(new CallFailure(exception));
                break;
            }
            case 1: {
                Result2 companion = Dispatchers.companion;
                // Mode 1 treats a failure as an absent value and drops the exception.
                continuation.resumeWith(null);
                break;
            }
            default: {
                Object logger = Logger5.instance;
                final String str = "UpdateFcmTokenUseCase token failed. error=" + exception;
                ((DebugLogger) ((LazyValue) Logger5.instance).getValue()).getClass();
                ForwardingTimberTree tree = Timber.a;
                tree.setTag("AppFcm");
                tree.logInfo(str);
                Result2 companion = Dispatchers.companion;
                continuation.resumeWith(new CallFailure(exception));
            }
        }
    }
}
