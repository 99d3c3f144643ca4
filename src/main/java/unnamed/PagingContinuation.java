/*
 * Suspension state for OrthographicCamera.loadDetails, keeping a list, two ints, the result and
 * the label between suspensions.
 */
package unnamed;

import java.util.List;

public final class PagingContinuation extends ContextualContinuation {
   public int I$0;
   public int I$1;
   public List L$0;
   public Object result;
   public int label;
   public final OrthographicCamera this$0;

   public PagingContinuation(OrthographicCamera this$0, ContextualContinuation $completion) {
      super($completion);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flagging the sign bit lets loadDetails treat this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadDetails(this);
   }
}
