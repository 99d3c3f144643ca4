/*
 * Resumes function.process. invokeSuspend stores the incoming result, sets the highest bit of
 * label and re-enters process with this same object, so process reads its state from these fields.
 */
package unnamed;

public final class SuspendResultContinuation extends SuspendContinuationBase {
    public final SuspendFunctionHolder function;
    public Object result;
    public int label;
    public StateHolder2 holder;

    public SuspendResultContinuation(SuspendFunctionHolder suspendFunctionHolder, SuspendContinuationBase completion) {
        super(completion);
        this.function = suspendFunctionHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.function.process(null, this);
    }
}
