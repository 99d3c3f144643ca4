/*
 * Holds the suspended state of RecentsResult.collect. On resume, invokeSuspend stores the
 * delivered value in result, sets the sign bit of label, and calls collect again with this same
 * object.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object state;
    public final RecentsResult collector;

    public CollectContinuation(RecentsResult recentsResult, Continuation continuation) {
        super(continuation);
        this.collector = recentsResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
