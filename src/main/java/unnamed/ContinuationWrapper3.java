/*
 * Continuation for a suspended ProviderMapper.a call: invokeSuspend stores the resumed value in
 * result and calls owner.a again with a null first argument and itself, so the call continues from
 * label.
 */
package unnamed;

public final class ContinuationWrapper3 extends ContextualContinuation {
    public Object result;
    public int label;
    public final ProviderMapper owner;

    public ContinuationWrapper3(ProviderMapper providerMapper, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = providerMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
