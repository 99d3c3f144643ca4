/*
 * Holds the suspended state of ResultUtils.load between resumptions: the saved fields and label
 * carry its progress, and invokeSuspend stores the result and re-enters load with this
 * continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ContinuationImpl {
    public CallbackHolder holder;
    public Function1 block;
    public Context2 context;
    public ScopeHolder2 scopeHolder;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ResultUtils.load(null, null, 0L, null, this);
    }

    public LoadContinuation(Continuation $completion) {
        super($completion);
    }
}
