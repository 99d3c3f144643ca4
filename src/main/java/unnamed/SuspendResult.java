/*
 * Continuation frame that keeps the value it is resumed with, sets the top bit of label and
 * re-enters ResultUtils.unwrap with itself.
 */
package unnamed;

public final class SuspendResult extends ContextualContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The top bit makes label negative, marking a resume; label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return ResultUtils.unwrap(null, this);
    }

    public SuspendResult(Continuation continuation) {
        super(continuation);
    }
}
