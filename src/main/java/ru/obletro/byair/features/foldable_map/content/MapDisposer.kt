/*
 * Releases map resources when an effect leaves composition. It destroys the current annotation
 * manager holder and clears the adaptive layout from the last stored style.
 */
package ru.obletro.byair.features.foldable_map.content

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.mapbox.maps.Style
import ru.obletro.common_map.map.AdaptiveLayoutConfig
import unnamed.KeyedAnnotationManager

class MapDisposer(
    private val controllerState: MutableState<KeyedAnnotationManager?>,
    private val styleOut: MutableState<Style?>,
) : DisposableEffectResult {

    override fun dispose() {
        controllerState.value?.holder?.onDestroy()
        // Skipped when no style was ever stored.
        styleOut.value?.let {
            AdaptiveLayoutConfig.clear(
                it,
                AdaptiveLayoutConfig.defaultOptions
            )
        }
    }
}
