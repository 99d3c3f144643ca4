/*
 * Continuation that stores the resumed result and hands control back to its owner's continueWith,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public CoroutineContinuation(ContinuationOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption for the owner's state
      // machine.
      this.label |= Integer.MIN_VALUE;
      return this.owner.continueWith(this);
   }
}
