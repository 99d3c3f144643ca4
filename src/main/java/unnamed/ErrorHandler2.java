/*
 * Coroutine context element registered under `ExceptionKey.KEY`. Its `handleException` only calls
 * `getClass` on the loader, so a throwable ends here, and a null loader turns the call into a
 * `NullPointerException`.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ErrorHandler2 extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final RealImageLoader handler;

    public ErrorHandler2(RealImageLoader handler2) {
        super(ExceptionKey.KEY);
        this.handler = handler2;
    }

    @Override
    public final void handleException(Throwable th, CoroutineContext coroutineContext) {
        this.handler.getClass();
    }
}
