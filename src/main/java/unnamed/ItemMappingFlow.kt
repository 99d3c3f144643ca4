/*
 * Wraps each value of the upstream result flow in an Action2.UrlLoaded and passes it to the
 * downstream collector, one emit per value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemMappingFlow(
    private val upstream: ResultFlow
) : Flow<Action2.UrlLoaded> {

    override suspend fun collect(collector: FlowCollector<Action2.UrlLoaded>) {
        upstream.collect(ItemMappingCollector(collector))
    }

    class ItemMappingCollector<T>(private val collector: FlowCollector<Action2.UrlLoaded>) :
        FlowCollector<T> {

        override suspend fun emit(value: T) {
            // The type argument of this cast is not checked at runtime.
            value as Result2<LaunchResult.Template>
            collector.emit(Action2.UrlLoaded(value))
        }
    }
}
