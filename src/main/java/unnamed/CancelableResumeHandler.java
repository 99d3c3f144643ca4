/*
 * Holds a continuation and a block; success drops both references, and failure resumes the
 * continuation with the cause if one is still set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CancelableResumeHandler extends ResultCallback3 {

    public CancellableContinuation cancellableContinuation;

    public Function1 block;

   @Override
   public final void onSuccess() {
       this.block = null;
       this.cancellableContinuation = null;
   }

   @Override
   public final void onFailure(Throwable cause) {

       CancellableContinuation old = this.cancellableContinuation;
       if (old != null) {
           ResultCompanion companion = Result2.Companion;
           // Wrapping cause in FailureResult makes the suspended caller receive it as a failed
           // Result.
           old.resumeWith(new FailureResult(cause));
       }

   }
}
