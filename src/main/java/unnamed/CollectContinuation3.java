/*
 * Suspension state for the dispatcher's process call, keeping the collector scope, iterator,
 * result and label between suspensions.
 */
package unnamed;

import java.util.Iterator;

public final class CollectContinuation3 extends ContextualContinuation {
   public CollectorScope L$0;
   public Iterator L$1;
   public Object result;
   public int label;
   public final FactoryDispatcher this$0;

   public CollectContinuation3(FactoryDispatcher dispatcher, ContextualContinuation $completion) {
      super($completion);
      this.this$0 = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit flags a resumed call, so process carries on from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(null, this);
   }
}
