/*
 * Continuation state for TravelDocsManager.addDocEntry. J$0, J$1 and L$0 keep its values across a
 * suspension, and label keeps the step to resume at.
 */
package unnamed;

public final class FetchContinuation4 extends ContextualContinuation {
    public long J$0;
    public long J$1;
    public DocEntries.Entry L$0;
    public int label;
    public Object result;
    public final TravelDocsManager this$0;

    public FetchContinuation4(TravelDocsManager travelDocsManager, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.this$0 = travelDocsManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so addDocEntry sees this as a resumed call and continues from
        // the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.addDocEntry(0L, 0L, null, this);
    }
}
