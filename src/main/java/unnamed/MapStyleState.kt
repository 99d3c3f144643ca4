/*
 * Compose map style holder that adds two observable states on top of the base style. Reading
 * either one inside composition subscribes the reader, so assigning a new value triggers
 * recomposition. The status starts at null and the configuration starts as a fresh default.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.mapbox.maps.TransitionOptions
import com.mapbox.maps.extension.compose.style.atmosphere.generated.AtmosphereState
import com.mapbox.maps.extension.compose.style.lights.LightsState
import com.mapbox.maps.extension.compose.style.precipitations.generated.RainState
import com.mapbox.maps.extension.compose.style.precipitations.generated.SnowState
import com.mapbox.maps.extension.compose.style.terrain.generated.TerrainState

/**
 * Map style state built from the default projection, atmosphere, rain, snow, terrain, lights and transition.
 */
@Stable
class MapStyleState : StyleStateBase(
    StyleProjection.DEFAULT,
    AtmosphereState(),
    RainState(),
    SnowState(),
    TerrainState.e,
    LightsState.b,
    TransitionOptions.Builder().build(),
) {
    /**
     * Untyped slot starting at null; readers must cast whatever is stored.
     */
    val statusState: MutableState<Any?> = mutableStateOf(null)

    /**
     * Mapbox configuration state
     */
    val configurationState: MutableState<MapConfigurationState> = mutableStateOf(MapConfigurationState())
}
