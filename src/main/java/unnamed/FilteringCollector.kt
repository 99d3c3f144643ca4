/*
 * Forwards a value downstream only when its activity state is AirportItem.Loaded and its screen
 * state is ScreenLifecycleState.Resumed; all other values are dropped without notice.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(val collector: FlowCollector<LifecycleStateData>) : FlowCollector<LifecycleStateData> {
    override suspend fun emit(value: LifecycleStateData) {
        if (value.activityLifecycleState is AirportItem.Loaded && value.screenLifecycleState is ScreenLifecycleState.Resumed) {
            collector.emit(value)
        }
    }
}
