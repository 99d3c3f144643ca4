// Stand-in for Mapbox maps' Compose viewport state (com.mapbox.maps.extension.compose.animation
// .viewport), which no registry serves: it keeps the camera that the code sets and hands it to the
// map it is attached to. Moves are applied at once; nothing is animated.
package com.mapbox.maps.extension.compose.animation.viewport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapboxMap

class MapViewportState {
    private var map: MapboxMap? = null
    private var pending: CameraOptions? = null

    val cameraState: CameraState? get() = map?.cameraState

    fun setCameraOptions(cameraOptions: CameraOptions) {
        val attached = map
        if (attached != null) attached.setCamera(cameraOptions) else pending = merge(pending, cameraOptions)
    }

    /** The camera built by block on a fresh builder, set as setCameraOptions(CameraOptions) sets it. */
    fun setCameraOptions(block: CameraOptions.Builder.() -> Unit) =
        setCameraOptions(CameraOptions.Builder().apply(block).build())

    fun flyTo(cameraOptions: CameraOptions) = setCameraOptions(cameraOptions)

    fun easeTo(cameraOptions: CameraOptions) = setCameraOptions(cameraOptions)

    internal fun attach(mapboxMap: MapboxMap) {
        map = mapboxMap
        pending?.let { mapboxMap.setCamera(it) }
        pending = null
    }

    internal fun detach(mapboxMap: MapboxMap) {
        if (map === mapboxMap) map = null
    }

    private fun merge(old: CameraOptions?, new: CameraOptions): CameraOptions {
        if (old == null) return new
        return old.toBuilder().apply {
            new.center?.let { center(it) }
            new.padding?.let { padding(it) }
            new.anchor?.let { anchor(it) }
            new.zoom?.let { zoom(it) }
            new.bearing?.let { bearing(it) }
            new.pitch?.let { pitch(it) }
        }.build()
    }
}

@Composable
fun rememberMapViewportState(key: String? = null, init: MapViewportState.() -> Unit = {}): MapViewportState =
    remember(key) { MapViewportState().apply(init) }
