/*
 * Cleanup for a DisposableEffect: it shuts down the annotation manager kept in the style holder
 * and strips the flight route layers from the last stored style.
 */
package ru.obletro.common_map.map

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.mapbox.maps.Style
import unnamed.StyleHolder

class MapDisposer(
    private val styleHolder: MutableState<StyleHolder?>,
    private val styleState: MutableState<Style?>,
) : DisposableEffectResult {
    override fun dispose() {
        styleHolder.value?.manager?.onDestroy()
        // If no style was ever loaded, there is nothing to strip and layer removal is skipped.
        styleState.value?.let {
            FlightRouteLayers.removeLayers(it, FlightRouteLayers.layerIds)
        }
    }
}
