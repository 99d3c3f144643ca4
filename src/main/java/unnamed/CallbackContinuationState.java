/*
 * Keeps the resume value and state of a suspended CallbackRunner.runWithCallback call. On resume,
 * invokeSuspend stores the value, marks the state and calls runWithCallback again, passing this
 * object and null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackContinuationState extends ContextualContinuation {
    public Function1 callback;
    public Object result;
    public int state;
    public final CallbackRunner this$0;

    public CallbackContinuationState(CallbackRunner runner, Continuation continuation) {
        super(continuation);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state as resumed before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.runWithCallback(this, null);
    }
}
