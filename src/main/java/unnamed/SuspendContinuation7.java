package unnamed;

/**
 * State machine implementation for ensureIdentityAttached2 function
 *
 */
public final class SuspendContinuation7 extends ContextualContinuation {

    // Fields used for coroutine state (spilled variables)
    public Session device;
    public Port port;
    public Transport transport;
    public int processedIds;
    public int index;

    // Continuation metadata
    public Object result;
    public int state;
    public final TransferManager owner;

    public SuspendContinuation7(TransferManager owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call, so ensureIdentityAttached2 reuses this continuation
        // and does not make a new one.
        this.state |= Integer.MIN_VALUE; // Mark the label as resumed
        return owner.ensureIdentityAttached2(null, this);
    }
}
