/*
 * Continuation frame for StateMachine.step that keeps the resumed result, a label and intermediate
 * values across suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl {
    public Object pendingValue;
    public MarkerInterface18 tempState;
    public Object result;
    public int label;
    public final StateMachine owner;

    public ResumableContinuation(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged before control returns to step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.step(this);
    }
}
