/*
 * A coroutine tied to a continuation and its context that, when run as a Runnable, cancels itself
 * with a TimeoutCancellationException describing the timeout. nameString adds timeMillis to the
 * base name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.TimeoutCancellationException;

public final class TimeoutCoroutine extends ContinuationCoroutine implements Runnable {
    public final long timeMillis;

    public TimeoutCoroutine(long timeMillis, ContextualContinuation continuation) {
        super(continuation, continuation.getContext());
        this.timeMillis = timeMillis;
    }

    @Override
    public final String nameString() {
        return super.nameString() + "(timeMillis=" + this.timeMillis + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        CoroutineContext coroutineContext = this.context;
        CameraState2.getDelay(coroutineContext);
        CoroutineName coroutineName = (CoroutineName) coroutineContext.get(CoroutineName.Key);
        String name = coroutineName != null ? coroutineName.name : null;
        String message = ValueHelpers.concatLong(this.timeMillis, "Timed out waiting for ", " ms");
        // With no CoroutineName in the context, the timeout message is used as is; otherwise it
        // follows a prefix naming the coroutine.
        if (name != null) {
            StringBuilder sbNewBuilder = ComposerGroups.newBuilder("Coroutine \"", name, "\" ");
            // The length check keeps charAt(0) from failing on an empty message; only the first
            // character is lowercased.
            if (message.length() > 0) {
                message = Character.toLowerCase(message.charAt(0)) + message.substring(1);
            }
            sbNewBuilder.append(message);
            message = sbNewBuilder.toString();
        }

        cancelCoroutine(new TimeoutCancellationException(message, this));
    }
}
