/*
 * Suspension state for RunArgs.execute. It keeps the collector, the shared flow and the scope
 * across suspension points, and when resumed it calls execute again with itself as the
 * continuation.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation26 extends ContextualContinuation {
    public Object result;
    public int label;
    public RunArgs collector;
    public MutationCoordinator sharedFlow;
    public ScopeHandle scope;
    public final RunArgs host;

    public SuspendContinuation26(RunArgs host, Continuation completion) {
        this.host = host;
        super(completion);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit of label marks a resumption, so execute continues from the saved label.
        this.label |= 0x80000000;
        // Both arguments are null because the needed values are stored in this object's fields.
        return RunArgs.execute(this.host, null, null, ((Continuation)this));
    }
}
