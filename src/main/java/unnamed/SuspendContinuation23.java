package unnamed;

/**
 * Continuation that holds the suspended state of one AttributeResolver.resolve call and re-enters
 * that call when resumed.
 */
public final class SuspendContinuation23 extends ContextualContinuation {
    public final AttributeResolver resolver;
    public Object result;
    public int label;
    public boolean flag;
    public AttributeKey key;

    public SuspendContinuation23(AttributeResolver resolver, ContextualContinuation completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value where resolve can read it from this object.
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits for resolve to read.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back in, so resolve continues with the saved state, not a fresh
        // call.
        return this.resolver.resolve((Object) null, this);
    }
}
