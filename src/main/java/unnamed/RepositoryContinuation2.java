/*
 * Keeps the result and label of a suspended DataRepository.refresh call so it can be resumed.
 */
package unnamed;

public final class RepositoryContinuation2 extends ContextualContinuation {
    public final DataRepository owner;
    public Object result;
    public int label;

    public RepositoryContinuation2(DataRepository owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks label with its top bit, keeping the lower bits, then re-enters refresh with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return DataRepository.refresh(this.owner, this);
    }
}
