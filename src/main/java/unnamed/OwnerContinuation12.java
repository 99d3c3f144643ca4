/*
 * Continuation that, when resumed, records the result, sets the sign bit of state and calls
 * AutoSkipPromptOwner.skipPrompt again with itself as the final argument.
 */
package unnamed;

public final class OwnerContinuation12 extends ContextualContinuation {

    public TimelineSkipRequest value;
    public boolean flag;
    public Object result;
    public int state;
    public final AutoSkipPromptOwner owner;

    public OwnerContinuation12(AutoSkipPromptOwner autoSkipPromptOwner, ContextualContinuation continuation) {
        super(continuation);
        this.owner = autoSkipPromptOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the lower bits of state; for
        // example, state 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        Object obj2 = AutoSkipPromptOwner.skipPrompt(this.owner, null, false, null, this);
        return obj2;
    }
}
