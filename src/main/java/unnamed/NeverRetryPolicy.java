/*
 * A FailurePolicy whose propagateFailure returns false for every throwable, so no failure is
 * passed on.
 */
package unnamed;

public final class NeverRetryPolicy extends FailurePolicy {
    public NeverRetryPolicy(PolicyContext context) {
        super(context);
    }

    @Override
    public final boolean propagateFailure(Throwable th) {
        return false;
    }
}
