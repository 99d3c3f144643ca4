/*
 * Suspend lambda whose behaviour depends on variant. invoke builds a fresh instance of the same
 * variant with the supplied continuation and runs its invokeSuspend. invokeSuspend checks its
 * result argument and returns at once, so neither variant ever suspends.
 */
package unnamed;

import kotlin.Unit;

public final class BranchingSuspendLambda extends SuspendLambda implements SuspendFunction3 {
    public final int variant;

    public BranchingSuspendLambda(int i, Continuation continuation, int variant) {
        super(i, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ((Number) obj).intValue();
                Throwable error = (Throwable) obj2;
                Continuation continuation = (Continuation) obj3;
                new BranchingSuspendLambda(3, continuation, 0).invokeSuspend(Unit.INSTANCE);
                // Returns false whatever invokeSuspend produced; the error argument is cast but
                // never used.
                return false;
            }
            default: {
                FlowCollector3 flowCollector = (FlowCollector3) obj;
                ((LongHolder) obj2).getClass();
                Continuation continuation2 = (Continuation) obj3;
                return new BranchingSuspendLambda(3, continuation2, 1).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineState2 coroutineSuspended = CoroutineState2.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows if obj holds a failed result; otherwise this branch
                // reports false without suspending.
                ResultKt.throwOnFailure(obj);
                return Boolean.FALSE;
            }
            default: {
                CoroutineState2 coroutineSuspended2 = CoroutineState2.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }
}
