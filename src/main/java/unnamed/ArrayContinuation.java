/*
 * Continuation for a suspending ResumeOwner.resume call. It stores the value it is resumed with,
 * flags the label, and calls owner.resume again, passing itself.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;

public final class ArrayContinuation extends ContextualContinuation {
    public Object[] values;
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ArrayContinuation(ResumeOwner resumeOwner, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption and leaves the low label bits
        // unchanged.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
