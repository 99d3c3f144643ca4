/*
 * Continuation for a suspending call to LocationOwner.y. It keeps the owner, the resumed result, a
 * label and saved values, and resumes by calling y again.
 */
package unnamed;

public final class SuspendContinuation44 extends ContextualContinuation {
    public final LocationOwner owner;
    public Object result;
    public UserMapStatsInfo continuation;
    public int label;
    public LocationOwner job;

     public SuspendContinuation44(LocationOwner owner, Continuation completion) {
         super(completion);
         this.owner = owner;
     }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering y with this object.
        label |= Integer.MIN_VALUE;
        return LocationOwner.y(owner, null, this);
    }
}
