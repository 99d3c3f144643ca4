/*
 * Holds the state for resuming Session.process: the delivered result, the progress label and the
 * SessionData saved across suspension points.
 */
package unnamed;

public final class SuspendContinuation40 extends ContextualContinuation {

    public SessionData savedState;
    public Object result;
    public int label;
    public final Session session;

    public SuspendContinuation40(Session session, ContextualContinuation continuation) {
        super(continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells process this is a resumption of this continuation, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.session.process(this);
    }
}
