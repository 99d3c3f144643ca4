/*
 * Continuation for the suspending isIdentityExportAvailable call on the deduplicator. On resume it
 * stores the result, marks label, and calls that method again with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContextualContinuation {
   public Object result;
   public int label;
   public final CalendarExportFlightsDeduplicator deduplicator;

   public SuspendingContinuation2(CalendarExportFlightsDeduplicator deduplicator, ContextualContinuation completion) {
      super(completion);
      this.deduplicator = deduplicator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks that this continuation is resuming, so the called method can
      // tell a resumed call from a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.deduplicator.isIdentityExportAvailable(this);
   }
}
