/*
 * Continuation that, on resume, stores the result, sets the top bit of label without touching its
 * lower bits, and calls collector.emit again with a null value and itself.
 */
package unnamed;

public final class EmitContinuation47 extends ContextualContinuation {
	public Object result;
	public int label;
	public final MappingCollector2 collector;

	public EmitContinuation47(MappingCollector2 collector, Continuation cont) {
		super(cont);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit((Object)null, this);
	}
}
