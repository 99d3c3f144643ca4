/*
 * Three operations: processing with a continuation, a retry choice per Throwable, and result
 * mapping.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TaskHandler {
    Object process(Continuation continuation, Object value);

    boolean shouldRetry(Throwable cause);

    Object mapResult(Object value);
}
