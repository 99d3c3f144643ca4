/*
 * Continuation for ValueLoader.load that also has a cachedValue slot; when resumed it saves the
 * result, sets the sign bit of stateIndex, and calls load again with itself.
 */
package unnamed;

public final class ValueLoaderContinuation extends ContextualContinuation {
    public LoadedValue cachedValue;
    public Object result;
    public int stateIndex;
    public final ValueLoader owner;

    public ValueLoaderContinuation(ValueLoader owner, ContextualContinuation coroutineImpl) {
        super(coroutineImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateIndex |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
