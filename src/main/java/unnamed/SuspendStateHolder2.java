/*
 * Continuation for RetryPolicy.retry that saves the resume result, sets label's top bit and calls
 * retry again with itself, alongside two int fields, savedIndex and savedCount.
 */
package unnamed;

public final class SuspendStateHolder2 extends ContextualContinuation
{
	public int savedIndex;
	public int savedCount;
	public Object result;
	public int label;
	public final RetryPolicy owner;

	public SuspendStateHolder2(final RetryPolicy owner, final ContextualContinuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.retry(this);
	}
}
