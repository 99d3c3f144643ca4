/*
 * Resumption object for TouchDragTracker.dragTo. invokeSuspend saves the result, sets label's sign
 * bit so dragTo can tell a resumed call from a fresh one, and re-enters dragTo with itself.
 */
package unnamed;

public final class StateContinuation3 extends ContinuationImpl {
    public final TouchDragTracker owner;
    public Object result;
    public int label;

    public StateContinuation3(TouchDragTracker touchDragTracker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = touchDragTracker;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TouchDragTracker.dragTo(this.owner, null, null, this);
    }
}
