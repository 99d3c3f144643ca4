/*
 * Applies loaded overlay data to a Mapbox view. It waits for the style, then reuses or recreates
 * the annotation manager keyed by styleKey, and renders markers into a map kept across calls.
 * Last, it stores the style and shows or clears the adaptive layout. The holder and style sit in
 * MutableState shared with MapDisposer, which tears them down.
 */
package ru.obletro.byair.features.foldable_map.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.coroutine.awaitStyle
import kotlinx.coroutines.CoroutineScope
import ru.obletro.common_map.map.AdaptiveLayoutConfig
import unnamed.AnnotationManagerFactory
import unnamed.AnnotationManagerHolder
import unnamed.AnnotationManagerSource
import unnamed.AnnotationOverlay
import unnamed.FoldableMapFeature
import unnamed.KeyedAnnotationManager
import unnamed.MapMarkers
import unnamed.MapOverlayData
import ru.obletro.byair.features.flight_details.sub_features.share_flight.content.MapStyleLoader
import unnamed.MapStyleMode

class StyleLoader(
    private val controllerState: MutableState<KeyedAnnotationManager?>,
    private val styleKey: String,
    private val styleState: MutableState<Map<String, Pair<FoldableMapFeature.MapState.Marker, AnnotationOverlay>>>,
    private val loaded: MapOverlayData,
    private val bitmap1: Bitmap,
    private val bitmap2: Bitmap,
    private val bitmap3: Bitmap,
    private val bitmap4: Bitmap,
    private val bitmap5: Bitmap,
    private val bitmap6: Bitmap,
    private val flag: Boolean,
    private val styleOut: MutableState<Style?>,
    private val styleMode: MapStyleMode,
) {
    suspend fun load(scope: CoroutineScope, mapView: MapView) {
        val style: Style = mapView.mapboxMap.awaitStyle()

        // When the stored key matches styleKey, the existing holder and its rendered markers are
        // kept.
        val controller: AnnotationManagerHolder = if (controllerState.value?.key == styleKey) {
            controllerState.value!!.holder
        } else {
            // On a key change the old holder is destroyed and the marker map is emptied first.
            // This makes the render below start from nothing rather than from entries tied to the
            // destroyed manager.
            controllerState.value?.holder?.onDestroy()
            styleState.value = emptyMap()
            AnnotationManagerFactory.create(
                AnnotationManagerSource.from(mapView),
                MapStyleLoader(AdaptiveLayoutConfig.Default.STANDARD, 29),
            ).also {
                it.setEnabled(true)
            }.also {
                // Storing the holder with its key lets the next call reuse it and lets MapDisposer
                // destroy it.
                controllerState.value = KeyedAnnotationManager(styleKey, it)
            }
        }

        // Render receives the previous marker map and returns the new one, which replaces it.
        styleState.value = MapMarkers.render(
            controller,
            loaded.markers,
            styleState.value,
            bitmap1,
            bitmap2,
            bitmap3,
            bitmap4,
            bitmap5,
            bitmap6,
            flag,
        )
        // The style is stored so the disposer can clear the layout from it.
        styleOut.value = style
        val layout = loaded.layout
        // The layout is shown only when there are points and a layout; otherwise any earlier
        // layout is cleared.
        if (loaded.points.isNotEmpty() && layout != null) {
            AdaptiveLayoutConfig.show(
                style,
                layout,
                styleMode,
                AdaptiveLayoutConfig.defaultOptions
            )
        } else {
            AdaptiveLayoutConfig.clear(style, AdaptiveLayoutConfig.defaultOptions)
        }
    }
}
