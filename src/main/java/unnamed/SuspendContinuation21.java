/*
 * Keeps the state of a suspended CrispUserSync.fetchUserProfile call. invokeSuspend stores the
 * resumed result in L$0, flags label, and calls fetchUserProfile again with this continuation.
 */
package unnamed;

public final class SuspendContinuation21 extends ContextualContinuation {
    public Object L$0;
    public int label;
    public final CrispUserSync owner;

    public SuspendContinuation21(CrispUserSync crispUserSync, ContextualContinuation continuation) {
        super(continuation);
        this.owner = crispUserSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the top bit lets fetchUserProfile recognize this as a resumption rather than a
        // new call.
        this.label |= 1 << 31;
        return this.owner.fetchUserProfile(this);
    }
}
