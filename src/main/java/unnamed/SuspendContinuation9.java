/*
 * Resumption object for LatestTaskContextElement.runLatest. On resume it stores the result, sets
 * the sign bit of label and calls runLatest again with itself, then returns the suspended marker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendContinuation9 extends ContinuationImpl {
    public Function2 function;
    public Object result;
    public int label;
    public final LatestTaskContextElement this$0;

    public SuspendContinuation9(LatestTaskContextElement latestTaskContextElement, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = latestTaskContextElement;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.this$0.runLatest(null, this);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
