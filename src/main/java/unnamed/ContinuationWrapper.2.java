/*
 * Continuation frame for the suspending runLocked call on owner. It keeps the resumed result, the
 * state label and the mutex across suspension, and invokeSuspend re-enters runLocked with this
 * frame.
 */
package unnamed;

public final class ContinuationWrapper extends SuspendFrame {
    public final ListMultiMapOwner owner;
    public boolean flag;
    public int label;
    public Object result;
    public LockHandle mutex;

    public ContinuationWrapper(ListMultiMapOwner ownerVar, SuspendFrame frame) {
        this.owner = ownerVar;
        super(frame);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this frame as resumed; runLocked receives null for its first
        // argument and this frame as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLocked((LockHandle) null, this);
    }
}
