/*
 * Holds map camera state for Compose and applies queued camera actions to a Mapbox MapView.
 * Content launches a coroutine that drains the actions channel and invokes each item as a MapView
 * extension. postCameraOptions enqueues work without suspending. The Saver stores the current
 * state and rebuilds a controller from it, and the default camera state is kept as null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView

class MapCameraController(state: CameraState?) {

    companion object {

        /**
         * Saves the held state and restores through the primary constructor, which maps the
         * default state back to null.
         */
        val defaultFlow = Saver<MapCameraController, CameraState>(
            save = { it.state.value },
            restore = { MapCameraController(it) },
        )

        val defaultCameraState = CameraState(
            Point.fromLngLat(0.0, 0.0),
            EdgeInsets(0.0, 0.0, 0.0, 0.0),
            0.0,
            0.0,
            0.0,
        )
    }

    constructor() : this(defaultCameraState)

    val actions = ComposableLambdas.createChannel(Int.MAX_VALUE, 6, null)

    // The placeholder default state is stored as "no state"
    val state = mutableStateOf(if (state == defaultCameraState) null else state)
    val lastView = mutableStateOf<MapView?>(null)
    val lastOptions = mutableStateOf<CameraOptions?>(null)

    @Composable
    fun Content(mapView: MapView) {
        CameraEffect(mapView)
        GestureEffect(mapView)
        MapEffect(mapView)

        DisposableEffect(Unit) {
            onDispose { }
        }
    }

    @Composable
    fun MapEffect(mapView: MapView) {
        // Keyed on Unit, so collection starts once and is not restarted on recomposition.
        LaunchedEffect(key1 = Unit) {
            collectCameraUpdates(mapView)
        }
    }

    @Composable
    fun CameraEffect(mapView: MapView) {
        LaunchedEffect(key1 = Unit) {}
    }

    @Composable
    fun GestureEffect(mapView: MapView) {
        DisposableEffect(Unit) {
            onDispose { }
        }
    }

    // Applies every queued camera action to the map view until the channel closes
    suspend fun collectCameraUpdates(mapView: MapView) {
        val iterator = ContentObserverWaiter(actions)
        while (iterator.hasNext()) {
            // Each queued item must be a MapView extension function for this cast to hold.
            val updateCamera = iterator.next() as MapView.() -> Unit
            updateCamera.invoke(mapView)
        }
    }

    fun postCameraOptions(options: CameraOptions) {
        actions.trySend(ActionDispatcher(options, 23))
    }
}
