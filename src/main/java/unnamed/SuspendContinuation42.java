/*
 * Continuation for a suspending run on SyncCalendarPolicy. Resuming it stores the result and calls
 * the policy's run again with this same continuation object.
 */
package unnamed;

public final class SuspendContinuation42 extends ContextualContinuation {
    public Object result;
    public int label;
    public final SyncCalendarPolicy stateMachine;

    public SuspendContinuation42(SyncCalendarPolicy syncCalendarPolicy, ContextualContinuation completion) {
        super(completion);
        stateMachine = syncCalendarPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its other bits unchanged before handing this
        // continuation back to run.
        this.label |= Integer.MIN_VALUE;
        return stateMachine.run(this);
    }
}
