/*
 * A base continuation whose context is always EmptyCoroutineContext, whatever completion it wraps.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class RestrictedSuspensionContinuation extends ContinuationImpl {
    public RestrictedSuspensionContinuation(final Continuation continuation) {
        super(continuation);
        // A null completion is allowed; a completion with any other context is rejected with
        // IllegalArgumentException.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
