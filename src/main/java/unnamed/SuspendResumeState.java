/*
 * Continuation object for RegionSelector's suspending selectOverviewRegion. It stores the label,
 * the result and the values kept between suspension points.
 */
package unnamed;

import java.util.List;

public final class SuspendResumeState extends ContextualContinuation {
   public FlightOverviewContext state;
   public List items;
   public Object result;
   public int label;
   public final RegionSelector owner;

   public SuspendResumeState(RegionSelector owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      // Re-enters selectOverviewRegion with null arguments and passes this object, so the call
      // resumes from the saved label.
      return this.owner.selectOverviewRegion((FlightOverviewContext)null, (List)null, this);
   }
}
