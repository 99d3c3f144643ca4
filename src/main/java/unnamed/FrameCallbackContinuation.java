/*
 * Bridges one Choreographer frame to a waiting continuation: the frame time in nanoseconds goes
 * through block, and the continuation resumes with its result.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback {
    public final ResumableContinuation continuation;
    public final Function1 block;

    public FrameCallbackContinuation(ResumableContinuation continuation, ChoreographerFrameClock choreographer, Function1 block) {
        this.continuation = continuation;
        this.block = block;
    }

    @Override
    public final void doFrame(long nanos) {
        Object result;
        try {
            OutcomeCompanion companion = Outcome.Companion;
            result = this.block.invoke(Long.valueOf(nanos));
        } catch (Throwable th) {
            OutcomeCompanion companion2 = Outcome.Companion;
            result = new OutcomeFailure(th);
        }
        this.continuation.resumeWith(result);
    }
}
