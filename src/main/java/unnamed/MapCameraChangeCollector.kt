/*
 * Bridges a Mapbox MapView to a camera state holder. One method lets the holder collect camera
 * updates for the view. The other first replays the holder's current camera state as a
 * CameraChanged action. It then forwards coalesced camera change events from the map to a
 * CameraStateCollector until collection ends.
 */
package unnamed

import com.mapbox.maps.MapView
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.toCameraOptions
import kotlinx.coroutines.CoroutineScope

class MapCameraChangeCollector(
    private val viewModel: CameraStateHolder,
    private val mapView: MapView
) {
    suspend fun collectCameraUpdatesForView(scope: CoroutineScope) {
        viewModel.collectCameraUpdates(mapView)
    }

    /**
     * If the state is null, no initial action is sent; tryEmit does not suspend, and its result is
     * ignored.
     */
    suspend fun collectCameraChanges(scope: CoroutineScope) {
        // emit current camera state immediately
        viewModel.state.value?.let { currentState ->
            val cameraOptions = currentState.toCameraOptions()
            viewModel.actions.tryEmit(CameraChanged(cameraOptions, 15))
        }
        // collect suspends the caller for as long as the event flow keeps running.
        mapView.mapboxMap.cameraChangedCoalescedEvents.collect(CameraStateCollector(viewModel, 8))
    }
}
