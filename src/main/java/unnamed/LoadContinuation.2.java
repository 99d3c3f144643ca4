/*
 * Suspension frame for PresentationLoader.load: on resumption it keeps the resumed value in result
 * and calls load again with itself.
 */
package unnamed;

public final class LoadContinuation extends ContextualContinuation {
    public Object result;
    public final PresentationLoader owner;
    public int state;

    public LoadContinuation(PresentationLoader presentationLoader, ContextualContinuation continuation) {
        super(continuation);
        this.owner = presentationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering load, so load can tell this resumption from
        // a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
