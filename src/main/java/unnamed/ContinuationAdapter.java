/*
 * Lets a SuspendStateMachine3 be resumed as a Continuation under the CoroutineContext given at
 * construction. resumeWith forwards straight to the wrapped machine, and getCallerFrame reports
 * that machine as the caller frame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationAdapter implements Continuation, CoroutineStackFrame {

    public final SuspendStateMachine3 delegate;
    public final CoroutineContext context;

    public ContinuationAdapter(SuspendStateMachine3 suspendStateMachine, CoroutineContext coroutineContext) {
        delegate = suspendStateMachine;
        context = coroutineContext;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        return delegate;
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final void resumeWith(Object o) {
        delegate.resumeWith(o);
    }
}
