/*
 * Suspend lambda that takes a Float and returns whether it is strictly greater than zero. invoke
 * copies the argument into a fresh instance through create and runs its invokeSuspend, which never
 * suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveFloatLambda extends SuspendLambda implements Function2 {
    public float input;

    public PositiveFloatLambda() {
        // Arity 2 with no completion; this instance is the template from which create makes
        // runnable copies.
        super(2, null);
    }

    @Override
    public final Continuation create(Object value, Continuation d) {
        PositiveFloatLambda lambda = new PositiveFloatLambda(2, d);
        lambda.input = ((Number) value).floatValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object o1) {
        float floatValue = ((Number) value).floatValue();
        Continuation d = (Continuation) o1;
        return ((PositiveFloatLambda) create(Float.valueOf(floatValue), d)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        d6f.l0(result);
        // The comparison is strict: 0.0, -0.0 and NaN all give false.
        return input > 0.0f;
    }

    public PositiveFloatLambda(int i, Continuation d) {
        super(i, d);
    }
}
