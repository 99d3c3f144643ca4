/*
 * Stores the value handed back on resume, sets the sign bit of label while keeping its lower bits,
 * and calls the owning WidgetWorkerAction's execute again with itself as the continuation.
 */
package unnamed;

public final class AwaitContinuation extends ContextualContinuation {
    public Object result;
    public int label;
    public final WidgetWorkerAction owner;

    public AwaitContinuation(WidgetWorkerAction widget, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.owner = widget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
