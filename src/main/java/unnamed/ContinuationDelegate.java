/*
 * Wraps a continuation that is waiting on a MutationLock. Completion, cancellation, context and
 * plain resume calls go straight to the wrapped continuation. The two lock-aware resume paths also
 * clear the lock's owner field. tryResume clears it only when the wrapped resume returns a token,
 * while resumeCancellable clears it first and then resumes with a callback built around an
 * UnlockAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationDelegate implements ResumableContinuation, ItemCallback2 {
   public final MutationLock target;
   public final Continuation2 continuation;

   public ContinuationDelegate(MutationLock mutex, Continuation2 continuation) {
      this.target = mutex;
      this.continuation = continuation;
   }

   @Override
   public final void onResult(QueueSegment segment, int index) {
      this.continuation.onResult(segment, index);
   }

   @Override
   public final boolean isCompleted() {
      return this.continuation.isCompleted();
   }

   @Override
   public final AttributeKey tryResume(Object value, CancellationCallback onCancellation) {
      // The resumed value must be a Unit, or the cast throws ClassCastException.
      Unit unit = (Unit) value;
      final MutationLock mutex = this.target;
      final AttributeKey mutexResume = this.continuation.tryResumeWithCallback(unit, new FunctionWrapper(mutex, this));
      // A null token means the waiter could not be resumed, so the lock's owner is left untouched.
      if (mutexResume != null) {
         MutationLock.ownerUpdater.set(mutex, null);
      }

      return mutexResume;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.continuation.context;
   }

   @Override
   public final void resumeCancellable(Object value, CancellationCallback onCancellation) {
      Unit unit = (Unit) value;
      // The owner is cleared before the resume call is made, not after it.
      MutationLock.ownerUpdater.set(this.target, null);
      UnlockAction unlockAction = new UnlockAction(this.target, this);
      Continuation2 cont = this.continuation;
      // The UnlockAction for this lock and this delegate becomes the callback passed to
      // resumeImpl, together with the continuation's own resume mode.
      FunctionWrapper callback = new FunctionWrapper(unlockAction, 1);
      cont.resumeImpl(unit, cont.resumeMode, callback);
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.continuation.cancel(cause);
   }

   @Override
   public final void resumeWith(Object result) {
      this.continuation.resumeWith(result);
   }

   @Override
   public final void completeWith(Object token) {
      this.continuation.completeWith(token);
   }
}
