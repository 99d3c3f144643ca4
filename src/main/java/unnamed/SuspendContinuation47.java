/*
 * Continuation for a suspending TimedCalls.run call. It keeps the result, label, target and block
 * between suspensions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuation47 extends ContextualContinuation {

    public Object result;

    public int label;

    public SuspendTarget target;

    public Function1 block;

    public SuspendContinuation47(ContextualContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks that run is being resumed rather than started.
        this.label |= Integer.MIN_VALUE;
        return TimedCalls.run(null, 0L, null, this);
    }

}
