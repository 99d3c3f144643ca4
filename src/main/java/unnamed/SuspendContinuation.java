/*
 * A continuation object for IdentitySession.attachIdentity. When resumed, it stores the result,
 * sets the top bit of label and calls attachIdentity again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public StateMachine2 state;
    public Object result;
    public int label;
    public final IdentitySession session;

    public SuspendContinuation(IdentitySession identitySession, Continuation contextualContinuation) {
        super(contextualContinuation);
        this.session = identitySession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the low bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.session.attachIdentity(null, null, this);
    }
}
