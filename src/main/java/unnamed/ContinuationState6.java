/*
 * Suspension state for a coroutine inside MapUtils.collect. Its fields keep the saved locals and
 * the resume label between suspensions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ContinuationState6 extends ContextualContinuation {
    public int label;
    public ScopeProvider collector;
    public Object result;
    public boolean isFirstRun;
    public boolean isCancelled;
    public Function1 transform;

    public ContinuationState6(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this object as resuming, so collect continues from the stored
        // label with the stored result.
        this.label |= Integer.MIN_VALUE;
        return MapUtils.collect(this, null, false, false, null);
    }
}
