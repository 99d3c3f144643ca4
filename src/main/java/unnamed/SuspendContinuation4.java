/*
 * Suspension frame for ScrollFlingAdapter.onPostFling. On resume it keeps the result, sets the top
 * bit of label, and re-enters onPostFling with zero for both long arguments and this object.
 */
package unnamed;

public final class SuspendContinuation4 extends ContextualContinuation {
    public long J$0;
    public int label;
    public Object result;
    public final ScrollFlingAdapter this$0;

    public SuspendContinuation4(ScrollFlingAdapter scrollFlingAdapter, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.this$0 = scrollFlingAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onPostFling(0L, 0L, this);
    }
}
