/*
 * Continuation that resumes a suspended emit call on the transforming collector.
 */
package unnamed;

public final class EmitContinuation21 extends ContinuationBase
{
    public Object result;
    public int label;
    public final TransformingCollector flow;

    public EmitContinuation21(final TransformingCollector flow, final CoroutineContinuation tContinuation) {
        super(tContinuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resumption, so emit continues its saved
        // state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
