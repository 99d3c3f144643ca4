/*
 * Coroutine base that sends every job exception to CoroutineUtils2.handleCoroutineException
 * together with its context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ChildExceptionHandler extends CoroutineBase {
    @Override
    public final boolean handleJobException(Throwable exception) {
        CoroutineUtils2.handleCoroutineException(exception, context);
        // Returning true tells the caller the exception has been handled here.
        return true;
    }

    public ChildExceptionHandler(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, active);
    }
}
