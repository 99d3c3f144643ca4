/*
 * Holds six map style settings, each backed by its own Compose mutable state and exposed as a
 * plain read/write property. Reading a property during composition subscribes that composition to
 * its backing state, so setting it schedules recomposition of those readers. All settings start at
 * their enum's DEFAULT entry.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

/**
 * Stable tells Compose that changes here are reported through snapshot states, which holds because
 * every property reads one.
 */
@Stable
internal abstract class MapStyleState2 {
    private val showPlaceLabelsState = mutableStateOf(LabelVisibility.DEFAULT)
    private val showRoadLabelsState = mutableStateOf(LabelVisibility.DEFAULT)
    private val showPointOfInterestLabelsState = mutableStateOf(LabelVisibility.DEFAULT)
    private val showTransitLabelsState = mutableStateOf(LabelVisibility.DEFAULT)
    private val lightPresetState = mutableStateOf(LightPreset.DEFAULT)
    private val fontState = mutableStateOf(FontType.DEFAULT)

    var showPlaceLabels: LabelVisibility
        get() = showPlaceLabelsState.value
        set(info) {
            showPlaceLabelsState.value = info
        }

    var showRoadLabels: LabelVisibility
        get() = showRoadLabelsState.value
        set(info) {
            showRoadLabelsState.value = info
        }

    var showPointOfInterestLabels: LabelVisibility
        get() = showPointOfInterestLabelsState.value
        set(info) {
            showPointOfInterestLabelsState.value = info
        }

    var showTransitLabels: LabelVisibility
        get() = showTransitLabelsState.value
        set(info) {
            showTransitLabelsState.value = info
        }

    var lightPreset: LightPreset
        get() = lightPresetState.value
        set(value) {
            lightPresetState.value = value
        }

    var font: FontType
        get() = fontState.value
        set(value) {
            fontState.value = value
        }


}
