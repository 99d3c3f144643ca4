/*
 * Continuation state for a suspend call into SuspendHelpers.execute. Its fields hold values saved
 * between suspension points, and invokeSuspend stores the result and re-enters execute.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation22 extends ContextualContinuation {
    public Function1 callback;
    public FlowHandle mutableFlow;
    public ChannelState channelState;
    public Object result;
    public ModifierMode stateHolder;
    public FlowHandle sharedFlow;
    public int label;

    public SuspendContinuation22(ContinuationBase continuationBase) {
        super(continuationBase);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this continuation, passing null and 0 for the other arguments.
        return SuspendHelpers.execute(null, 0L, null, this);
    }
}
