/*
 * Suspend lambda whose behaviour is picked by variant. Variant 0 takes a Throwable and completes
 * with SuccessResult(false); any other variant takes a FlowCollector8 and completes with Unit.
 * invoke builds a fresh copy through create and runs its invokeSuspend, and neither branch returns
 * the suspended marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlingSuspend extends SuspendLambda implements Function2 {
    public final int variant;

    public ErrorHandlingSuspend(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ErrorHandlingSuspend(2, continuation, 0);
            default:
                return new ErrorHandlingSuspend(2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a Throwable here and a FlowCollector8 in the other
                // branch, or the cast throws ClassCastException.
                ErrorHandlingSuspend errorHandlingSuspend = (ErrorHandlingSuspend) create((Throwable) obj, (Continuation) obj2);
                return errorHandlingSuspend.invokeSuspend(Unit.INSTANCE);
            default:
                ErrorHandlingSuspend errorHandlingSuspend2 = (ErrorHandlingSuspend) create((FlowCollector8) obj, (Continuation) obj2);
                return errorHandlingSuspend2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineState2 coroutineState2 = CoroutineState2.COROUTINE_SUSPENDED;
                ResultKt.l0(obj);
                Boolean bool = Boolean.FALSE;
                return new SuccessResult(bool);
            default:
                CoroutineState2 coroutineState22 = CoroutineState2.COROUTINE_SUSPENDED;
                ResultKt.l0(obj);
                return Unit.INSTANCE;
        }
    }
}
