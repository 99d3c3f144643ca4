/*
 * Coroutine-based request that is also a ValueSource2. resolve hands the given continuation to
 * awaitResult and returns whatever that call yields.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SuspendableRequest extends CoroutineBase implements ValueSource2 {
   public SuspendableRequest(CoroutineContext context, boolean active) {
      super(context, active);
   }

   @Override
   public final Object resolve(ContinuationHandle continuation) {
      Object result = this.awaitResult(continuation);
      CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
      return result;
   }
}
