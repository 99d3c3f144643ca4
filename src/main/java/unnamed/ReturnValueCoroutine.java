/*
 * Runs as a suspend lambda that hands back the CallResult it was built with. create makes a fresh
 * copy bound to a new completion, and invoke builds that copy and runs it with Unit. invokeSuspend
 * rethrows a failed result and otherwise returns the stored value without suspending. Both label
 * branches do the same work.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReturnValueCoroutine extends SuspendLambda implements Function2 {

   public final int label;

   public final CallResult value;

   public ReturnValueCoroutine(CallResult value, Continuation completion, int label) {
       super(2, completion);
       this.label = label;
       this.value = value;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Label 0 is kept; any other label becomes 1 in the copy.
      switch (this.label) {
          case 0:
              return new ReturnValueCoroutine(this.value, completion, 0);
          default:
              return new ReturnValueCoroutine(this.value, completion, 1);
      }
   }

   @Override
   public final Object invoke(Object param1, Object param2) {

       switch (this.label) {
           case 0:
               CoroutineScopeHolder param1Value = (CoroutineScopeHolder)param1;
               Continuation param2Value = (Continuation)param2;
               // A new instance runs for each call, so the receiver itself is never resumed and
               // its fields stay unchanged.
               Object returnValue = ((ReturnValueCoroutine)this.create(param1Value, param2Value)).invokeSuspend(Unit.INSTANCE);
               return returnValue;

           default:
               param1Value = (CoroutineScopeHolder)param1;
               param2Value = (Continuation)param2;
               returnValue = ((ReturnValueCoroutine)this.create(param1Value, param2Value)).invokeSuspend(Unit.INSTANCE);
               return returnValue;
       }

   }

   @Override
   public final Object invokeSuspend(Object result) {

       CallResult param2Value;

       switch (this.label) {
           case 0:
               CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
               // A failure result is thrown here, so the stored value is returned only for a
               // successful resume.
               ResultUtils.throwOnFailure(result);
               param2Value = this.value;
               return param2Value;

           default:
               suspended = CoroutineState2.COROUTINE_SUSPENDED;
               ResultUtils.throwOnFailure(result);
               param2Value = this.value;
               return param2Value;
       }
   }
}
