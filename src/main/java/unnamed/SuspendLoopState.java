package unnamed;

/**
 * Keeps the state of a suspended loadResults call so it can resume where it stopped.
 */
public final class SuspendLoopState extends ContextualContinuation {
   public Flow2 state;
   public Object result;
   public int label;
   public final SearchResultLoader owner;

   public SuspendLoopState(SearchResultLoader owner, ContextualContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks this call as a resumption of the suspended function
      this.label |= Integer.MIN_VALUE;
      // Nulls are passed on purpose; loadResults takes its state from this continuation once the
      // sign bit of label is set.
      return this.owner.loadResults((Flow2)null, this);
   }
}
