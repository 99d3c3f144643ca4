/*
 * For each style id and state flow emitted, launches a TerrainStateCollector in the view model's
 * scope, so emit returns without waiting.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StyleLoadCollector(
    private val viewModel: MapStyleViewModel,
    private val map: MapboxMap
) : FlowCollector<Pair<String, MutableStateFlow<*>>> {

    override suspend fun emit(value: Pair<String, MutableStateFlow<*>>) {
        val (styleId, state) = value
        viewModel.scope.launch {
            TerrainStateCollector(state, styleId, map).collect()
        }.let { job -> viewModel.jobs.add(job) }
    }
}
