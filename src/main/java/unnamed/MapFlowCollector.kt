/*
 * Collects the view model's style flow in this coroutine, passing each emission to a
 * StyleLoadCollector for this map.
 */
package unnamed

import com.mapbox.maps.MapboxMap
import kotlinx.coroutines.CoroutineScope

class MapFlowCollector(
    private val viewModel: MapStyleViewModel,
    private val map: MapboxMap
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.styleFlow.collect(StyleLoadCollector(viewModel, map))
    }
}
