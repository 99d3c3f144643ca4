/*
 * Resume point for WidgetState.updateWidget. It stores the resumed result, sets the sign bit of
 * label, and calls updateWidget again with null arguments, passing itself as the continuation.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation2 extends ContextualContinuation {
   public WidgetState savedState;
   public Context context;
   public AppWidgetId widgetId;
   public Object result;
   public int label;
   public final WidgetState owner;

   public ContextContinuation2(WidgetState owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return WidgetState.updateWidget(this.owner, null, null, this);
   }
}
