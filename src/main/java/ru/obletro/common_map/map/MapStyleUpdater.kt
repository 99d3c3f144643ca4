/*
 * Runs against a MapView once its style has loaded. It first stores the loaded style. When flights
 * are visible, it reuses or replaces the annotation manager and loads it with route markers and an
 * optional home marker. Otherwise it only refreshes the existing manager. Finally it adds or
 * removes the route layers depending on whether a layout config was given.
 */
package ru.obletro.common_map.map

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.coroutine.awaitStyle
import kotlinx.coroutines.CoroutineScope
import ru.obletro.domain.user.AppMapStyle
import unnamed.AnnotationManagerFactory
import unnamed.AnnotationManagerSource
import unnamed.AnnotationOptions
import unnamed.MapStyleLoader
import unnamed.MapStyleMode
import unnamed.StyleHolder

class MapStyleUpdater(
    private val styleState: MutableState<Style?>,
    private val flightsUpdate: FlightsUpdate,
    private val styleHolder: MutableState<StyleHolder?>,
    private val layerConfig: FlightRouteLayers.AdaptiveLayoutConfig?,
    private val mapStyleMode: MapStyleMode,
    private val mapStyle: AppMapStyle,
    private val routeIcon1: Bitmap,
    private val routeIcon2: Bitmap,
    private val routeIcon3: Bitmap,
    private val homeIcon: Bitmap,
) : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        // Suspends until the map style is ready; the style is stored before any annotation or
        // layer work.
        val mapLoadedStyle = mapView.mapboxMap.awaitStyle()
        styleState.value = mapLoadedStyle
        if (flightsUpdate.visible) {
            val currentStyleHolder = styleHolder.value
            // The manager is reused only while the style URL stays the same
            val manager = currentStyleHolder
                ?.takeIf { it.url == mapStyle.url }
                ?.manager ?: run {
                // This branch runs when there is no holder yet or the style URL changed. The old
                // manager is destroyed only after its replacement exists, and the holder is
                // rebuilt with the new URL.
                val newManager = AnnotationManagerFactory.create(
                    source = AnnotationManagerSource.from(mapView),
                    styleLoader = MapStyleLoader(FlightRouteLayers.layerIds.markersLayerId, 29),
                )
                currentStyleHolder?.manager?.onDestroy()
                newManager.isEnabled = true
                styleHolder.value = StyleHolder(mapStyle.url, newManager)
                newManager
            }

            manager.refresh()
            // Each route becomes one annotation at its source point. routeBitmap receives the
            // three route icons and the route's count.
            val routeOptions = flightsUpdate.routes.map {
                AnnotationOptions().apply {
                    point = it.source.toPoint()
                    image = routeBitmap(
                        routeIcon1,
                        routeIcon2,
                        routeIcon3,
                        it.count,
                    )
                    // The sort key is the route count. The home marker below gets
                    // Double.MAX_VALUE, which no route count can exceed, so it orders after every
                    // route.
                    sortKey = it.count.toDouble()
                }
            }
            val homeOptions = flightsUpdate.homeMarker?.let {
                listOf(
                    AnnotationOptions().apply {
                        point = it.source.toPoint()
                        image = homeIcon
                        sortKey = Double.MAX_VALUE
                    }
                )
            }
            // The home marker is appended last; with no home marker, only the route annotations
            // are set.
            manager.setAnnotations(routeOptions + (homeOptions ?: emptyList()))
        } else {
            // Hidden flights leave the current annotations in place and only refresh the manager.
            // Nothing happens if no manager exists yet.
            styleHolder.value?.manager?.refresh()
        }
        // A null layout config means the route layers are removed from this style instead of
        // added.
        if (layerConfig == null) {
            FlightRouteLayers.removeLayers(mapLoadedStyle, FlightRouteLayers.layerIds)
        } else {
            FlightRouteLayers.addLayers(mapLoadedStyle, layerConfig, mapStyleMode, FlightRouteLayers.layerIds)
        }
    }
}
