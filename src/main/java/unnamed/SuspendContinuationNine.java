/*
 * Continuation for CurrentYearFetcher. invokeSuspend saves the resumed value, sets the sign bit of
 * label and calls fetchCurrentYear again with itself.
 */
package unnamed;

public final class SuspendContinuationNine extends ContextualContinuation {
	public Object result;
	public int label;
	public final CurrentYearFetcher owner;

	public SuspendContinuationNine(CurrentYearFetcher owner, ContextualContinuation cont) {
		super(cont);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.fetchCurrentYear(this);
	}
}
