/*
 * Coroutine body that hands the owner's task handler an EnabledState built from the flag, then
 * finishes with Unit. create copies owner and flag into a fresh instance, and invoke runs that
 * instance, so each launch starts with label 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackingLaunchLambda extends SuspendLambda implements Function2 {
    public int label;
    public final ImageRequestStore owner;
    public final boolean enabled;

    public TrackingLaunchLambda(final ImageRequestStore owner, final boolean enabled, final Continuation continuation) {
        super(2, continuation);
        this.owner   = owner;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new TrackingLaunchLambda(owner, enabled, continuation);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        return ((TrackingLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resume point: 0 before processing, 1 after the handler resumes; any other label throws.
        switch (label) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                final StateTaskHandler taskHandler = owner.taskHandler;
                final EnabledState trackingEnabledState = new EnabledState(enabled);
                // Set before the call so that a resume skips straight to completion instead of
                // processing the state twice.
                label = 1;
                // If the handler suspends, control returns now and this object is resumed later
                // with the outcome.
                if (taskHandler.process(this, trackingEnabledState) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                // Rethrows a failure delivered by the handler on resumption.
                ResultUtils.throwOnFailure(obj);
                break;
            }
            default: {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
        return Unit.INSTANCE;
    }
}
