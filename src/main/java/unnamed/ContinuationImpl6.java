/*
 * Continuation object that re-enters WidgetWorkerAction.work when resumed, carrying the resumed
 * value and the state label.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationImpl6 extends ContextualContinuation {
    public Object result;
    public final WidgetWorkerAction owner;
    public int label;


    public ContinuationImpl6(WidgetWorkerAction widgetWorkerAction, ContextualContinuation continuation) {
        super(continuation);
        owner = widgetWorkerAction;
    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object outcome) {
        this.result = outcome;
        // Sets the highest bit of label while keeping its lower bits, before work receives this
        // same continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.work(this);
    }
}
