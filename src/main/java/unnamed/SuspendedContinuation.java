/*
 * Continuation state for LiveUpdateNotifier.updateNotification. Its fields keep values across
 * suspension points, and invokeSuspend resumes by calling updateNotification again with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendedContinuation extends ContinuationImpl {
    public ArrayMap collector$delegate;
    public NotificationEmitter emitter$delegate;
    public NotificationState flow;
    public boolean Z$0;
    public int I$0;
    public final LiveUpdateNotifier this$0;
    public Object result;
    public int label;

    public SuspendedContinuation(LiveUpdateNotifier liveUpdateNotifier, Continuation contextualContinuation) {
        super(contextualContinuation);
        this.this$0 = liveUpdateNotifier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resuming, so updateNotification reuses this
        // continuation instead of starting fresh, e.g. label 2 becomes 2 | 0x80000000.
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateNotification with this continuation, which carries result and the saved
        // fields.
        return this.this$0.updateNotification(null, false, this);
    }
}
