/*
 * Reads values from an iterator over the action and hands each one to every task in list order. On
 * any throwable it cancels the action with that cause and rethrows; after normal completion it
 * cancels with a null cause.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.runParallelTasks(action: RetryAction, tasks: ArrayList<ConfigContract>) {
    try {
        val iterator = ContentObserverWaiter(action)
        while (iterator.hasNext()) {
            val value = iterator.next()
            for (task in tasks) {
                task.process(value)
            }
        }
    } catch (e: Throwable) {
        DispatcherUtils.cancelWithCause(action, e)
        throw e
    }
    action.cancel(null)
}
