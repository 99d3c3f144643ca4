/*
 * Suspension state for BatchMutator.execute. When resumed, it records the value, sets the top bit
 * of label and calls execute again with this object, so execution continues from the fields saved
 * here.
 */
package unnamed;

public final class ContinuationImpl5 extends ContextualContinuation {

    public final BatchMutator owner;
    public MutationCoordinator result;
    public Object resultValue;
    public SuspendBody context;
    public int label;

    public ContinuationImpl5(BatchMutator owner, ResumeHandle parentContinuation) {
        super(parentContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, null, this);
    }
}
