/*
 * Suspending function of a Boolean that returns the same Boolean and never suspends. create copies
 * the mode into a fresh instance holding the value, invoke runs that instance's body, and
 * invokeSuspend boxes the stored flag. Modes 0 and 1 follow identical steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanFlowCollector extends SuspendLambda implements Function2 {
    public boolean flag;
    public final int mode;

    public BooleanFlowCollector(int i, Continuation continuation, int mode) {
        super(i, continuation);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                BooleanFlowCollector collector = new BooleanFlowCollector(2, continuation, 0);
                // The value must be a non-null Boolean, because unboxing throws otherwise.
                collector.flag = ((Boolean) value).booleanValue();
                return collector;
            }
            default: {
                BooleanFlowCollector collector = new BooleanFlowCollector(2, continuation, 1);
                collector.flag = ((Boolean) value).booleanValue();
                return collector;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.mode) {
            case 0:
                return ((BooleanFlowCollector) create(((Boolean) value).booleanValue(), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BooleanFlowCollector) create(((Boolean) value).booleanValue(), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A resumed failure is rethrown before the flag is returned.
                ResultKt.throwOnFailure(value);
                return Boolean.valueOf(this.flag);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                return Boolean.valueOf(this.flag);
            }
        }
    }
}
