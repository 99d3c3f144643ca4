/*
 * Resume point for StateLoader.load. On resume it saves the result, sets the top bit of label, and
 * calls load again with itself as the continuation.
 */
package unnamed;

public final class OwnerContinuation16 extends ContinuationImpl {
    public final StateLoader owner;
    public Object result;
    public int label;

    public OwnerContinuation16(StateLoader c, ContinuationImpl completion) {
        super(completion);
        this.owner = c;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
