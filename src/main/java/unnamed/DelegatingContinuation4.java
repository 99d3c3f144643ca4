/*
 * Continuation that saves the resume result, sets the top bit of label while keeping its lower
 * bits, and calls owner.execute again with itself as the argument.
 */
package unnamed;

public final class DelegatingContinuation4 extends ContextualContinuation
{
	public Object result;
	public int label;
	public final ContinuationOwner owner;
	
	public DelegatingContinuation4(final ContinuationOwner owner, final ContextualContinuation continuation) {
		super(continuation);
		this.owner = owner;
	}
	
	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(this);
	}
}
