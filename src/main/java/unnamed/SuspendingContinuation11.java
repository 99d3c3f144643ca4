/*
 * Holds the resume state of one ReferralInteractor.checkReferral call: the last result and a
 * label. Each resume stores the result, sets the top bit of label, and calls checkReferral again
 * with this same object.
 */
package unnamed;

public final class SuspendingContinuation11 extends ContextualContinuation
{
	public final ReferralInteractor owner;
	
	public Object result;
	
	public int label;
	
	public SuspendingContinuation11(ReferralInteractor referralInteractor, ContextualContinuation continuation)
	{
		super(continuation);
		this.owner = referralInteractor;
	}
	
	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		this.label |= 0x80000000;
		return this.owner.checkReferral(this);
	}
}
