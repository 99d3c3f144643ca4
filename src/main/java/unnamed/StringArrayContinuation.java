/*
 * Saves keys, values and index across a suspended Resolver.resolve call. On resume it stores the
 * result, sets the top bit of label, and calls resolve again with null and itself.
 */
package unnamed;

public final class StringArrayContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public String[] keys;
    public String[] values;
    public int index;
    public final Resolver owner;

    public StringArrayContinuation(Resolver storageImpl, ContextualContinuation continuation) {
        super(continuation);
        owner = storageImpl;
    }

    @Override
    public final Object invokeSuspend(final Object data) {
        result = data;
        label |= -2147483648;
        return owner.resolve(null, this);
    }
}
