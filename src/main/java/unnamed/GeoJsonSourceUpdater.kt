/*
 * Pushes GeoJSON updates into a Mapbox style until the channel state.g closes, and ignores each
 * call's error.
 */
package unnamed

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.compose.style.sources.SourceState
import kotlinx.coroutines.channels.consumeEach

class GeoJsonSourceUpdater(
    private val state: SourceState,
    private val map: MapboxMap
) {

    suspend fun update() {
        // consumeEach cancels the channel once the loop ends or throws, so it cannot be consumed a
        // second time.
        state.g.consumeEach {
            MapboxLogger.logD("SourceState", "setGeoJsonSourceData: $it")
            map.setStyleGeoJSONSourceData(state.a_5, "", it.json)
                .onError(NoOpErrorHandler())
        }
    }
}
