/*
 * Continuation holding the resume state of SuspendHelpers.runWithCallback. On resume it stores the
 * result, sets label's sign bit and calls that function again with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ContinuationForCallback extends ContinuationImpl {
    public Object ContinuationResult;
    public Function0 callback;
    public int label;

    public ContinuationForCallback(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.ContinuationResult = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.runWithCallback(null, null, this);
    }
}
