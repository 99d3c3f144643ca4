/*
 * Suspend lambda that takes a number and completes at once with whether its int value is greater
 * than zero. invoke makes a fresh instance through create, holding the argument and continuation,
 * and runs invokeSuspend on that instance. The receiving instance's own value is left unchanged.
 * For example, 3 or 2.9 (which becomes 2) gives true, while 0.5 (which becomes 0) or -2 gives
 * false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckSuspendLambda extends SuspendLambda implements Function2 {
   public int value;

   public PositiveCheckSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   public final Continuation create(Object value, Continuation completion) {
      PositiveCheckSuspendLambda lambda = new PositiveCheckSuspendLambda(2, completion);
      lambda.value = ((Number)value).intValue();
      return lambda;
   }

   public final Object invoke(Object value, Object completion) {
      int intValue = ((Number)value).intValue();
      Continuation continuation = (Continuation)completion;
      return ((PositiveCheckSuspendLambda)this.create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      int current = this.value;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here before the comparison runs.
      ResultKt.throwOnFailure(result);
      return current > 0;
   }
}
