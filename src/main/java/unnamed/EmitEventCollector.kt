/*
 * Acts as a suspend callback that, given any flow collector, emits one new Refreshed result event
 * into it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitEventCollector : suspend (FlowCollector<in FeatureEvent.ResultEvent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in FeatureEvent.ResultEvent>) {
        collector.emit(FeatureEvent.ResultEvent.Refreshed())
    }
}
