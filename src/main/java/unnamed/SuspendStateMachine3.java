/*
 * Stores values across suspensions of UiPanelUtils.invokeWithCoroutineContext. invokeSuspend saves
 * the resume result, sets label's top bit, and calls that method again with null arguments and
 * this object.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SuspendStateMachine3 extends ContextualContinuation {
    public CoroutineContext context;
    public CoroutineContext collectContext;
    public Object collectValue;
    public Object flowValue;
    public Object lastResult;
    public int label;

    public SuspendStateMachine3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return UiPanelUtils.invokeWithCoroutineContext(null, null, null, null, this);
    }

}
