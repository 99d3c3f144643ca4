/*
 * A suspend lambda in which the index chooses one of eight bodies sharing one class. Each body
 * passes the incoming result to ResultChecks.throwOnFailure, calls either cancel or markReady on
 * the FlowCollector3 owner, and returns Unit. There is no suspension point, so every run finishes
 * synchronously after a single owner call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSuspendLambda extends SuspendingLambdaBase implements Function2 {
    /**
     * Fixed per instance. Indices 0, 3 and 6 call cancel; 1, 2, 4, 5 and every other value call
     * markReady.
     */
    public final int index;
    /**
     * Shared by every instance that create builds from this one.
     */
    public final FlowCollector3 owner;

    public ScreenSuspendLambda(FlowCollector3 owner, ContinuationHandle continuation, int index) {
        // Passes 2 to the base constructor along with the continuation, matching the two arguments
        // that invoke takes.
        super(2, continuation);
        this.index = index;
        this.owner = owner;
    }

    /**
     * Ignores value and builds a fresh instance with the same owner and index. Any index outside 0
     * to 6 becomes 7; for example, index 9 yields an instance with index 7, which still reaches
     * the markReady branch.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        switch (this.index) {
            case 0:
                return new ScreenSuspendLambda(this.owner, continuation, 0);
            case 1:
                return new ScreenSuspendLambda(this.owner, continuation, 1);
            case 2:
                return new ScreenSuspendLambda(this.owner, continuation, 2);
            case 3:
                return new ScreenSuspendLambda(this.owner, continuation, 3);
            case 4:
                return new ScreenSuspendLambda(this.owner, continuation, 4);
            case 5:
                return new ScreenSuspendLambda(this.owner, continuation, 5);
            case 6:
                return new ScreenSuspendLambda(this.owner, continuation, 6);
            default:
                return new ScreenSuspendLambda(this.owner, continuation, 7);
        }
    }

    /**
     * Every branch does the same thing. It casts receiver to ScopeHandle and completion to
     * ContinuationHandle, which throws ClassCastException for other types, then runs invokeSuspend
     * with Unit on a new instance built by create, so this instance is never the one that runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object completion) {
        int index = this.index;
        ScopeHandle scope = (ScopeHandle) receiver;
        ContinuationHandle continuation = (ContinuationHandle) completion;
        switch (index) {
            case 0:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScreenSuspendLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Uses the resumed result only for the throwOnFailure check. It reaches the owner call only if
     * that check returns normally.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int index = this.index;
        FlowCollector3 owner = this.owner;
        switch (index) {
            case 0: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.cancel();
                return Unit.INSTANCE;
            }
            case 1: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.markReady();
                return Unit.INSTANCE;
            }
            case 2: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.markReady();
                return Unit.INSTANCE;
            }
            case 3: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.cancel();
                return Unit.INSTANCE;
            }
            case 4: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.markReady();
                return Unit.INSTANCE;
            }
            case 5: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.markReady();
                return Unit.INSTANCE;
            }
            case 6: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.cancel();
                return Unit.INSTANCE;
            }
            default: {
                SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                owner.markReady();
                return Unit.INSTANCE;
            }
        }
    }
}
