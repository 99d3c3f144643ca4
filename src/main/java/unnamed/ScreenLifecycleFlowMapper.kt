/*
 * For each AllUserTipsContract.Input, builds a flow of lifecycle state data by wrapping the
 * observer's state stream first in LifecycleEventFlow and then in LifecycleStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class ScreenLifecycleFlowMapper(
    private val screenLifecycleObserver: LifecycleObserver2
) : LatestTransformHandler<AllUserTipsContract.Input, LifecycleEvent, LifecycleStateData>(
    AllUserTipsContract.Input::class
) {
    override suspend fun transform(input: AllUserTipsContract.Input): Flow<LifecycleStateData> {
        return LifecycleStateFlow(LifecycleEventFlow(screenLifecycleObserver.observeStates()))
    }
}
