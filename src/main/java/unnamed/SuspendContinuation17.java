/*
 * Continuation state for TimedOperation.execute. When resumed it stores the result, sets the
 * label's sign bit, and calls execute again with itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation17 extends ContextualContinuation {
    public Object result;
    public int label;
    public final TimedOperation owner;

    public SuspendContinuation17(TimedOperation owner, ContextualContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // Both long arguments are 0L, and execute gets this object, carrying its result and label.
        return this.owner.execute(0L, 0L, this);
    }
}
