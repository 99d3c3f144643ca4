/*
 * Coroutine context element, keyed by GraphRequestHelper.TYPE_1, that hands every exception passed
 * to handleException to the target controller's onError.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineErrorHandler
{
    public final BaseController target;

    public ExceptionHandlerElement(final BaseController target) {
        super(GraphRequestHelper.TYPE_1);
        this.target = target;
    }

    @Override
    public final void handleException(final Throwable t, final CoroutineContext coroutineContext) {
        this.target.onError(t);
    }
}
