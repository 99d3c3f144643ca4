/*
 * Continuation for host.run. When resumed, it stores the result, marks itself as resuming and
 * calls run again with itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendingContinuation6 extends ContextualContinuation {
   /**
    * Slots that run can use to keep values across a suspension; nothing in this class reads them.
    */
   public Object L$0;
   public Object L$1;
   public Object result;
   public int label;
   public final StatsOwner host;

   public SuspendingContinuation6(StatsOwner host, ContextualContinuation $completion) {
      super($completion);
      this.host = host;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object $result) {
      this.result = $result;
      // Setting the sign bit keeps the rest of label intact and lets run tell a resumption apart
      // from a first call.
      this.label |= Integer.MIN_VALUE;
      return host.run(null, null, this);
   }
}
