/*
 * invokeSuspend saves the resumed value, sets the sign bit of label and calls owner.fetch again
 * with this object.
 */
package unnamed;

/**
 * Suspend state for DismissProfileBannerUseCase.fetch, holding the resume result and label.
 */
public final class HoldingContinuation extends ContextualContinuation {
	public Object result;
	public int label;
	public final DismissProfileBannerUseCase owner;

	public HoldingContinuation(DismissProfileBannerUseCase owner, ContextualContinuation cont) {
		super(cont);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return owner.fetch(null, this);
	}
}
