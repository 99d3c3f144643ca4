/*
 * Keeps the state of ContextExtensions.invokeAllSuspending between resumptions: two saved locals,
 * the latest result and a label.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class SuspendingIterator extends ContextualContinuation {
   public Serializable L$0;
   public Iterator L$1;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets the re-entered call tell it is resuming rather than starting
      // fresh.
      this.label |= Integer.MIN_VALUE;
      return ContextExtensions.invokeAllSuspending(null, null, this);
   }

   public SuspendingIterator(Continuation continuation) {
      super(continuation);
   }
}
