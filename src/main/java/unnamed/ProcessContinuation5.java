/*
 * Suspension state for Session.process, whose fields hold its saved values. invokeSuspend records
 * the result, sets the top bit of label and re-enters process with this object as the
 * continuation.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ProcessContinuation5 extends ContextualContinuation {
   public Session session;
   public Context context;
   public Function1 callback;
   public SessionData data;
   public int label;
   public Object result;
   public final Session this$0;

   public ProcessContinuation5(Session owner, ContextualContinuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.process(null, null, this);
   }
}
