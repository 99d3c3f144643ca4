package ru.obletro.byair.features.airport_info.sub_features.airport_new_map.content

import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import unnamed.AirportMapViewState

class CameraPitchLambda(
    private val mapState: AirportMapViewState,
    private val viewportState: MapViewportState,
) {
    operator fun invoke() {
        // Tilts the camera in 3D mode, keeps it flat otherwise
        viewportState.setCameraOptions {
            // Pitch is in degrees: 0 looks straight down and 60 tilts the view toward the horizon.
            pitch(if (mapState.use3D) 60.0 else 0.0)
        }
    }
}
