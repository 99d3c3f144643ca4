/*
 * Carries the state of a suspended ProStatusSync.checkRemoteStatus call (counts, indexes, a
 * ValueChannel, a cached Boolean and a flag) and re-enters that method with this continuation when
 * resumed.
 */
package unnamed;

public final class StateMachineContinuation5 extends ContextualContinuation {

    public Object result;
    public int label;
    public boolean flag;
    public ValueChannel iterator;
    public int count;
    public int indexA;
    public int indexB;
    public Boolean cached;
    public final ProStatusSync owner;

    public StateMachineContinuation5(ProStatusSync owner, ContextualContinuation c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets label's sign bit before re-entering.
        this.label |= (Integer.MIN_VALUE);
        return this.owner.checkRemoteStatus(false, this);
    }
}
