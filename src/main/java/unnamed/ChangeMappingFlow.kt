/*
 * Turns each value from the upstream flow into a new Action.Changed, so downstream sees only that
 * something changed, not what.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChangeMappingFlow(
    private val upstream: FilteredFlow2
) : Flow<Action.Changed> {

    override suspend fun collect(collector: FlowCollector<Action.Changed>) {
        upstream.collect(ChangeMappingCollector(collector))
    }

    class ChangeMappingCollector<T>(private val collector: FlowCollector<Action.Changed>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Casting fails with ClassCastException on any other type.
            value as LifecycleStateData

            collector.emit(Action.Changed())
        }
    }
}
