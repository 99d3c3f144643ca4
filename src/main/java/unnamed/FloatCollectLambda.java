/*
 * Wraps a callback as a three-argument suspend lambda taking a collector, a number and a
 * continuation. Each call converts the number to a float and passes it, boxed, to the callback. It
 * completes with Unit without ever suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatCollectLambda extends SuspendLambda implements SuspendFunction3 {
    public final Function1 callback;
    public float value;

    public FloatCollectLambda(Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScopeHolder flowCollector = (CoroutineScopeHolder) obj;
        float floatValue = ((Number) obj2).floatValue();
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call keeps the value field from being shared between concurrent
        // invocations.
        FloatCollectLambda lambda = new FloatCollectLambda(this.callback, continuation);
        lambda.value = floatValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if this lambda was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // Boxed because the callback is an untyped Function1 that takes an Object.
        Float value = new Float(this.value);
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
