/*
 * Resumes TravelDocsManager.removeDocs: it stores the value it is resumed with in result, sets the
 * sign bit of label, and calls removeDocs(0L, null, this) on its owner.
 */
package unnamed;

public final class SuspendContinuation32 extends ContextualContinuation {
    public Object result;
    public int label;
    public final TravelDocsManager owner;

    public SuspendContinuation32(TravelDocsManager travelDocsManager, ContextualContinuation contextualContinuation) {
        this.owner = travelDocsManager;
        super(contextualContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.removeDocs(0L, null, this);
    }
}
