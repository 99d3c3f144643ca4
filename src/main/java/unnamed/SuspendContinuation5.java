/*
 * Continuation object that saves state for one suspending call of decodeBitmapAsync and re-enters
 * that call when it resumes.
 */
package unnamed;

public final class SuspendContinuation5 extends ContextualContinuation {
    public int label;
    public Object result;

    public SuspendContinuation5(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The resumed value is kept in result, and decodeBitmapAsync is then called again with
        // this continuation and a null first argument.
        this.result = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return ComposeThemeHelpers.decodeBitmapAsync(null, this);
    }
}
