/*
 * A two-argument suspend lambda that sets a ValueSetter to true. Its two variants differ only in
 * the type of input they accept. invoke builds a fresh instance through create, which stores the
 * input, and then runs invokeSuspend straight away with Unit; neither branch suspends. Variant 0
 * throws NoWhenBranchMatchedException when its input is not a PlaceholderMarker3, including null.
 * Other variants set the value only when the input is a SignalEvent, so a null input does nothing.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetFlagLambda extends SuspendLambda implements Function2 {
    public Object input;
    // 0 expects a PlaceholderMarker3 input, any other value a SignalEvent input
    public final int variant;
    public final ValueSetter state;

    public SetFlagLambda(ValueSetter state, Continuation owner, int variant) {
        // 2 is the lambda's arity, matching the two arguments of invoke.
        super(2, owner);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                {
                    SetFlagLambda lambda = new SetFlagLambda(state, completion, 0);
                    lambda.input = value;
                    return lambda;
                }
            default:
                {
                    SetFlagLambda lambda = new SetFlagLambda(state, completion, 1);
                    lambda.input = value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object owner) {
        switch (variant) {
            case 0:
                // The casts throw ClassCastException when the value is of the wrong type for the
                // variant.
                return ((SetFlagLambda) create((PlaceholderMarker3) value, (Continuation) owner)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SetFlagLambda) create((SignalEvent) value, (Continuation) owner)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int variant = this.variant;
        ValueSetter state = this.state;
        switch (variant) {
            case 0:
                {
                    PlaceholderMarker3 marker = (PlaceholderMarker3) this.input;
                    CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    if (!(marker instanceof PlaceholderMarker3)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SignalEvent event = (SignalEvent) this.input;
                    CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure($result);
                    if (event instanceof SignalEvent) {
                        EventToken token = SharedEvents.DEFAULT;
                        state.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
