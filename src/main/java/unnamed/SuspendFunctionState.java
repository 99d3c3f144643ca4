/*
 * Continuation state for ResumableTask.resume. When resumed it stores the result, sets the label's
 * sign bit, and calls resume again with itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SuspendFunctionState extends ContextualContinuation {

    public Object result;
    public int label;
    /**
     * Never written by this class; it stays on this object across resumes for the owner to use.
     */
    public String savedText;
    public final ResumableTask owner;

    public SuspendFunctionState(ResumableTask owner, ContextualContinuation continueWith) {
        super(continueWith);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
