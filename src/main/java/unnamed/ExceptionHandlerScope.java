/*
 * Coroutine exception handler that reports each exception as a Compose diagnostic. It then hands
 * the exception to the first handler found in two contexts taken from the state. If neither
 * context has one, it rethrows the exception unchecked.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerScope extends AbstractCoroutineContextElement implements ExceptionHandler {
    public final ScopedContextElement scope;
    public final androidx.compose.runtime.e state;

    public ExceptionHandlerScope(ScopedContextElement scope, androidx.compose.runtime.e state) {
        super(ContextKeys.EXCEPTION_HANDLER);
        this.scope = scope;
        this.state = state;
    }

    @Override
    public void handleException(Throwable exception, CoroutineContext context) {
        ComposeHelpers.reportComposeDiagnostic(exception, new GroupedLambda(23, scope, state));

        // The lookup order matters: a handler in state.b wins, and state.a is consulted only when
        // state.b has none.
        CoroutineContext handlerContext = state.b;
        ExceptionHandler handler = ((ExceptionHandler) handlerContext.get(ContextKeys.EXCEPTION_HANDLER));

        if (handler != null) {
            handler.handleException(exception, context);
            return;
        }

        ExceptionHandler fallback = (ExceptionHandler) state.a.get(ContextKeys.EXCEPTION_HANDLER);
        if (fallback == null) {
            // The original Throwable escapes, even if it is checked.
            throw sneakyThrow(exception);
        }
        fallback.handleException(exception, context);
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
