/*
 * Builds the map overlay data. It takes the markers and points from the current map state and the
 * layout from an async stage value for a given key.
 */
package ru.obletro.byair.features.foldable_map.content

import androidx.compose.runtime.MutableState
import ru.obletro.common_map.map.valueForKey
import ru.obletro.common_map.map.AsyncStageValue
import unnamed.FoldableMapFeature
import unnamed.MapOverlayData
import unnamed.MapStageData
import unnamed.MapStageKey

class StageLoader(
    private val stage: AsyncStageValue<MapStageKey, MapStageData>,
    private val key: MapStageKey?,
    private val styleConfig: FoldableMapFeature.MapState?,
    private val loadedState: MutableState<MapOverlayData?>,
) {
    suspend fun load() {
        // Returns without touching loadedState while the stage has no value for the key.
        val state: MapStageData = stage.valueForKey(key) ?: return
        // A null style config sets the overlay to null.
        loadedState.value = styleConfig?.let { style ->
            MapOverlayData(
                style.markers,
                style.points,
                state.layout,
            )
        }
    }
}
