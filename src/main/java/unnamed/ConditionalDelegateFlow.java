/*
 * Gates a delegated emit on a header flag. When sessionCheck's header is disabled, emit returns an
 * AttachSuccess wrapping true and never calls the delegate. Otherwise it forwards a new
 * PositionHolder built from 9 and the incoming value.
 */
package unnamed;

public final class ConditionalDelegateFlow extends AbstractFlowOperator {
    public final DataPair sessionCheck;
    public final DelegateFlowOperator delegate;

    public ConditionalDelegateFlow(DataPair dataPair, DelegateFlowOperator delegate) {
        this.sessionCheck = dataPair;
        this.delegate = delegate;
    }

    public final Object emit(PositionHolder appConfig, SuspendContinuation30 continuation) {
        if (!this.sessionCheck.header.isEnabled()) {
            return new AttachSuccess(Boolean.TRUE);
        }
        PositionHolder newConfig = new PositionHolder(9, appConfig.value);
        return this.delegate.emit(newConfig, continuation);
    }
}
