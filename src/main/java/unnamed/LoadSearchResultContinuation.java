/*
 * Holds the saved locals and the resume label for a suspended loadSearchResult call on the given
 * flow.
 */
package unnamed;

public final class LoadSearchResultContinuation extends ContextualContinuation {
   public ResultCollector collector;
   public ResultEmitter emitter;
   public SearchState state;
   public Object result;
   public int label;
   public final FlightSearchUseCase flow;

   public LoadSearchResultContinuation(FlightSearchUseCase flow, ContextualContinuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label before re-entering loadSearchResult marks this continuation
      // as resumed, so the call continues from its saved label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.flow.loadSearchResult(null, this);
   }
}
