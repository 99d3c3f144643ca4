/*
 * Runs a no-argument suspend block as a function of a CoroutineScope, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class SuspendBlockRunner(val block: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
