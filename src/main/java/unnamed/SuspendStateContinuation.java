/*
 * Continuation that keeps two longs and the resumed result, then re-enters
 * TravelDocsManager.handleUpload with itself.
 */
package unnamed;

public final class SuspendStateContinuation extends ContinuationImpl {

    public long firstArg;
    public long secondArg;
    public Object result;
    public int label;
    public final TravelDocsManager owner;

    public SuspendStateContinuation(TravelDocsManager travelDocsManager, ContinuationImpl completion) {
        super(completion);
        this.owner = travelDocsManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        // Passes 0L, 0L and null along with this continuation; firstArg and secondArg are not read
        // here.
        return this.owner.handleUpload(0L, 0L, null, this);
    }
}
