/*
 * Stores each resumed value in result, sets the sign bit of label (for example turning 2 into
 * 0x80000002) and re-enters owner.collectWithState with itself.
 */
package unnamed;

public final class ResumableContinuation4 extends f84 {
    public Object result;
    public int label;
    public final ResumableHandler owner;

    public ResumableContinuation4(ResumableHandler resumableHandler, f84 completion) {
        super(completion);
        this.owner = resumableHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectWithState(this);
    }
}
