/*
 * Completion handler for one child of a group waiting on several value sources at once, all
 * sharing one CompletionState and one continuation. A failure tries to resume the continuation
 * with that failure and, if it succeeds, calls disposeAll on the disposer when one has been set. A
 * normal completion counts down the shared remaining counter, and the child that brings it to zero
 * collects every source's value in source order and resumes the continuation with that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChildCompletion extends ChildHandleNode {
    public final Continuation2 continuation;
    public DisposeHandle child;
    public final CompletionState state;
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(ChildCompletion.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;

    public ChildCompletion(CompletionState completionState, Continuation2 continuation) {
        this.state = completionState;
        this.continuation = continuation;
    }

    @Override
    public final void invokeOnCancellation(Throwable th) {
        Continuation2 continuation = this.continuation;
        if (th != null) {
            // Completing the resume and disposing happen only when tryResume returns a non-null
            // token.
            AttributeKey tryResume = continuation.tryResume(new CompletionCause(th, false), null);
            if (tryResume != null) {
                continuation.completeResume(tryResume);
                CancelDisposer disposer = (CancelDisposer) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // Only the caller whose atomic decrement reaches zero builds the list, so the continuation
        // gets the values once even when children finish concurrently.
        if (CompletionState.remainingUpdater.decrementAndGet(this.state) == 0) {
            ValueSource2[] valueSourceArr = this.state.sources;
            ArrayList arrayList = new ArrayList(valueSourceArr.length);
            for (ValueSource2 valueSource2 : valueSourceArr) {
                arrayList.add(valueSource2.getValue());
            }
            Result2 resultCompanion = ResultBox.companion;
            continuation.resumeWith(arrayList);
        }
    }

    @Override
    public final boolean getShouldRetry() {
        return false;
    }
}
