/*
 * Holds the result and label of a suspended UriFetcher.fetchUri call and, on resumption, re-enters
 * fetchUri with this continuation.
 */
package unnamed;

/**
 * Continuation for the UriFetcher.fetchUri() state machine.
 */
public final class CoroutineContinuation3 extends ContextualContinuation {

    public Object result;
    public int label;
    public final UriFetcher owner;

    public CoroutineContinuation3(UriFetcher owner, ContextualContinuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets label's sign bit before re-entering fetchUri.
        this.label |= (Integer.MIN_VALUE);
        return this.owner.fetchUri(null, this);
    }
}
