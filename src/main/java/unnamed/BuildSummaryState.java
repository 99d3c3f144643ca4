/*
 * Holds the saved result and resume label for a suspended
 * AddFlightToUserCalendarUseCase.buildSummary call. On resume, invokeSuspend sets the label's sign
 * bit and calls buildSummary again with this state.
 */
package unnamed;

public final class BuildSummaryState extends ContextualContinuation {
   public int label;
   public Object result;
   public final AddFlightToUserCalendarUseCase owner;

   public BuildSummaryState(AddFlightToUserCalendarUseCase $receiver, ContextualContinuation $completion) {
      super($completion);
      this.owner = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= -2147483648;
      return this.owner.buildSummary(null, this);
   }
}
