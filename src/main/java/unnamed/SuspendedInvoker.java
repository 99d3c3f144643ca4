/*
 * Resumption continuation for AirportsRepository.load. It stores the result, sets bit 31 of label
 * while keeping its lower bits, and calls load again with itself as the last argument.
 */
package unnamed;

public final class SuspendedInvoker extends ContextualContinuation {
    public Object result;
    public int label;
    public final AirportsRepository owner;

    public SuspendedInvoker(AirportsRepository owner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.load(null, null, this);
    }
}
