/*
 * Coroutine job that hands its CoroutineContext straight to BaseCoroutineJob.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextHolderJob extends BaseCoroutineJob {
    public ContextHolderJob(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }
}
