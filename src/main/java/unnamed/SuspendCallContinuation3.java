/*
 * Holds the state of a suspending WidgetRenderer.render call. When it resumes, it stores the
 * result, sets the sign bit of label, and calls render again with null and this continuation.
 */
package unnamed;

public final class SuspendCallContinuation3 extends ContextualContinuation {
    public WidgetRenderer renderer;
    public Class type;
    public Object result;
    public int label;
    public final WidgetRenderer delegate;

    public SuspendCallContinuation3(WidgetRenderer delegate, ContextualContinuation continuation) {
        this.delegate = delegate;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.delegate.render(null, this);
    }
}
