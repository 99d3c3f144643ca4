/*
 * Resumes a suspended WidgetWorkerAction by handing itself back to the owner's run method, with
 * the resumed value stored on it.
 */
package unnamed;

public final class WidgetWorkerContinuation extends ContextualContinuation {
    public final WidgetWorkerAction owner;
    public int resultLabel;
    public Object result;

    public WidgetWorkerContinuation(WidgetWorkerAction owner, ContextualContinuation preContinuation) {
        super(preContinuation);
        this.owner = owner;
    }

    @Override // unnamed.ContextualContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultLabel before re-entering run. run receives this object, so it
        // can read both result and that flag.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
