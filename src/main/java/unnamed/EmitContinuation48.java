/*
 * Continuation that saves the resume result, sets the top bit of label, and re-enters
 * collector.emit with a null value and itself as the continuation.
 */
package unnamed;

public final class EmitContinuation48 extends ContextualContinuation
{
	public Object result;
	public int label;
	public final DelayingCollector collector;

	public EmitContinuation48(final DelayingCollector collector, final Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
