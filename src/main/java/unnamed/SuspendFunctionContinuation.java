/*
 * Holds the suspended state of owner.buildOverview, keeping its locals in these fields across
 * suspension points.
 */
package unnamed;

import java.util.List;

public final class SuspendFunctionContinuation extends ContinuationBase {
   public OverviewSnapshot snapshot;
   public List firstList;
   public List secondList;
   public OverviewMode mode;
   public Object result;
   public int label;
   public final BackoffHolder owner;

   public SuspendFunctionContinuation(BackoffHolder owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, the Kotlin marker for a resumed call, while the lower bits keep
      // the saved step; buildOverview is then re-entered with this continuation and null
      // arguments.
      label |= 0x80000000;
      return owner.buildOverview(null, null, this);
   }
}
