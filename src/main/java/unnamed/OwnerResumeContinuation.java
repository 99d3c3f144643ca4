/*
 * A continuation frame for owner.resume. invokeSuspend stores the result and sets the sign bit of
 * label, which marks the frame as resumed rather than new.
 */
package unnamed;

public final class OwnerResumeContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final Owner owner;

    public OwnerResumeContinuation(Owner owner, ContextualContinuation iContinuation) {
        super(iContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The frame passes itself back in place of the first argument, which is null here.
        return this.owner.resume(null, this);
    }
}
