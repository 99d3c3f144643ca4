/*
 * Declares a continuation: a coroutine context plus a callback that resumes it with a result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface Continuation<in T> {
    public val context: CoroutineContext
    public fun resumeWith(result: Result<T>)
}
