/*
 * Suspend function that asks the loader to load the target with argument 1 and returns the result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ReloadSuspendLambda(
        private val target: ImageTarget,
        private val loader: ImageLoader) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        loader.load(target, 1)
}
