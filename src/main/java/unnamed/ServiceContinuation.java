/*
 * Holds the request, result and label of a suspended ServiceClient.call so it can be resumed.
 */
package unnamed;

public final class ServiceContinuation extends ContextualContinuation {
    public SuspendWrapper3 request;
    public final ServiceClient owner;
    public Object result;
    public int label;

    public ServiceContinuation(ServiceClient owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then calls call again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ServiceClient.call(this.owner, null, this);
    }
}
