/*
 * Continuation that, on resume, stores the incoming result, sets the highest bit of
 * continuationFlags through Integer.MIN_VALUE, and calls owner.process again with null as the
 * first argument and itself as the second. retryCount, stepIndex, receiver and scheduledTime are
 * public and never written in this class.
 */
package unnamed;

import java.time.ZonedDateTime;

public final class SuspendContinuation50 extends ContextualContinuation {
    public final ScheduleOwner owner;
    public Object result;
    public int continuationFlags;
    public int retryCount;
    public int stepIndex;
    public ScheduleReceiver receiver;
    public ZonedDateTime scheduledTime;

    public SuspendContinuation50(ScheduleOwner scheduleOwner, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = scheduleOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
