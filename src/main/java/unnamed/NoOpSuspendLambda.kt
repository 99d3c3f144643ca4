/*
 * A suspend CoroutineScope lambda that returns at once, doing nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal val NoOpSuspendLambda: suspend CoroutineScope.() -> Unit = {}
