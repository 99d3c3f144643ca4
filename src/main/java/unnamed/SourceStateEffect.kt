package unnamed

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.compose.style.sources.SourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the source state's flow and, for each emitted value, launches a separate coroutine in
 * scope that applies it to the map through updateSource.
 */
class SourceStateEffect(
    private val state: SourceState,
    private val map: MapboxMap
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.i.collect(object : FlowCollector<SourceStateValue> {
            override suspend fun emit(value: SourceStateValue) {
                // Launching lets collection continue without waiting for an update, so updates can
                // overlap.
                scope.launch { updateSource(value, state, map) }
            }
        })
    }
}
