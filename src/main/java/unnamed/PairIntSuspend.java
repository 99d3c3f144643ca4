/*
 * A suspend function of two numbers that returns them as a Pair of Integers in the same order.
 * Each invoke unboxes both arguments, copies them into a fresh instance and runs that instance's
 * body at once with Unit. The body passes the resume value to ResultChecks.throwOnFailure, then
 * builds the pair without suspending. Both variants run the same steps.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

public final class PairIntSuspend extends SuspendLambda implements SuspendFunction3 {
    public int I$0;
    public int I$1;
    public final int $tmp0;

    public PairIntSuspend(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.$tmp0 = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // Any variant other than 0 falls to the default branch, so each copy gets variant 0 or 1.
        int variant = this.$tmp0;
        // Both arguments must be Number instances; intValue truncates a fraction, so 2.9 becomes
        // 2.
        int firstValue = ((Number) first).intValue();
        int secondValue = ((Number) second).intValue();
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                PairIntSuspend pairIntSuspend = new PairIntSuspend(3, completion, 0);
                pairIntSuspend.I$0 = firstValue;
                pairIntSuspend.I$1 = secondValue;
                return pairIntSuspend.invokeSuspend(Unit.INSTANCE);
            default:
                PairIntSuspend pairIntSuspend2 = new PairIntSuspend(3, completion, 1);
                pairIntSuspend2.I$0 = firstValue;
                pairIntSuspend2.I$1 = secondValue;
                return pairIntSuspend2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.$tmp0;
        switch (variant) {
            case 0:
                int first = this.I$0;
                int second = this.I$1;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Example: invoke(3, 7, c) stores 3 and 7 in a new instance, and its body returns
                // Pair(3, 7).
                ResultChecks.throwOnFailure(obj);
                return new Pair(new Integer(first), new Integer(second));
            default:
                int first2 = this.I$0;
                int second2 = this.I$1;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                return new Pair(new Integer(first2), new Integer(second2));
        }
    }
}
