/*
 * Continuation state for a suspended clearDownloadFailure call on TravelDocsManager. On resume it
 * stores the result, sets the sign bit of resumeState, and calls clearDownloadFailure again with
 * zero arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation24 extends ContinuationImpl {
   public String tag;
   public Object result;
   public int resumeState;
   public final TravelDocsManager owner;

   public SuspendContinuation24(TravelDocsManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.clearDownloadFailure(0L, 0L, this);
   }
}
