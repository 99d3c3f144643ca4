/*
 * Mode 0 collects the StateStoreImpl state, and any other mode collects the effects' event
 * upstream. Each flow goes into a StateSyncCollector given 0 or 1 respectively.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateSyncLambda(
    private val owner: StateSyncHost,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> (owner.stateStore as StateStoreImpl).state.collect(StateSyncCollector(owner, 0))
            else -> owner.effects.events.upstream.collect(StateSyncCollector(owner, 1))
        }
    }
}
