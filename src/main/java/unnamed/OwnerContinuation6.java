/*
 * Holds the resumption state for a suspended eligibility check. When resumed, it records the
 * result and calls the owner's checkEligibility again, passing itself, so the check continues
 * where it paused. The flowState field can hold a user value across the pause; nothing in this
 * class sets it.
 */
package unnamed;

public final class OwnerContinuation6 extends ContextualContinuation
{
    public final EligibilityChecker owner;
    public UserInfo flowState;
    public Object result;
    public int suspendState;

    public OwnerContinuation6(final EligibilityChecker owner, final ContextualContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.suspendState |= Integer.MIN_VALUE;
        final Object checkEligibility = this.owner.checkEligibility(this);
        return checkEligibility;
    }
}
