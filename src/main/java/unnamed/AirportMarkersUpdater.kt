/*
 * Keeps airport markers and the selected flight's lines in step with a Mapbox map. update first
 * awaits the loaded style and records it in styleState. If markers are disabled, it clears them;
 * otherwise it reuses or recreates the annotation manager and passes the new marker map, with the
 * previous one from markerState, to syncMarkers. It then draws, redraws or removes the user flight
 * line layers for selectedItem, using selectedState to skip redrawing an already shown selection.
 * The state holders persist between calls, so each call works from what the previous one left
 * behind.
 */
package unnamed

import android.graphics.Bitmap
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.coroutine.awaitStyle

internal class AirportMarkersUpdater(
    private val styleState: StateHolder<Style?>,
    private val markerSettings: MapMarkers.MarkerSettings,
    private val markerLayerState: StateHolder<StyleHolder2?>,
    private val markerState: StateHolder<Map<String, AirportMarker>>,
    private val airportFoundedByUserDrawable: Bitmap,
    private val previewAirportFoundedByUserDrawable: Bitmap,
    private val departureAirportFoundedByUserDrawable: Bitmap,
    private val homeAirportFoundedByUserDrawable: Bitmap,
    private val scope: RouteViewModel,
    private val selectedItem: FeatureCollectionGroup?,
    private val selectedState: StateHolder<FeatureCollectionGroup?>,
    private val selectedLineUpdater: MapTheme,
) {
    suspend fun update(mapView: MapView) {
        val linesSourceId = FlightLinesRenderer.USER_FLIGHTS_LINES.sourceId
        // awaitStyle suspends until the map's style is loaded, so everything below works on a
        // loaded style.
        val style = mapView.mapboxMap.awaitStyle().also { styleState.value = it }

        if (!markerSettings.isEnabled) {
            // Only the annotations are deleted here and the manager is kept, so a later enabled
            // call can reuse it if the style is unchanged; the empty markerState then makes
            // syncMarkers start from nothing.
            markerLayerState.value?.manager?.deleteAll()
            markerState.value = emptyMap()
        } else {
            val layer = markerLayerState.value
            var manager = layer?.manager
            // The manager is reused only while it belongs to the current style and its anchor layer exists
            if (layer != null && (layer.style !== style || !style.styleLayerExists(linesSourceId))) {
                manager = null
            }
            if (manager == null) {
                // The old manager is destroyed before the new one is made, and markerState is
                // emptied because its markers belonged to the destroyed manager, so the sync below
                // adds every marker afresh.
                layer?.manager?.onDestroy()
                markerState.value = emptyMap()
                // The new manager's layer is configured with the user flight lines' source id, and
                // the result is cast, which throws if createManager returns any other type.
                manager = annotationsOf(mapView).createManager(3, AnnotationLayerConfig(linesSourceId)) as AirportAnnotationManager
                manager.initialize()
                markerLayerState.value = StyleHolder2(style, manager)
            }
            val airports = markerSettings.airports
            val homeAirport = markerSettings.homeAirport
            // Keys carry an "airport:" or "home:" prefix, so the home airport can appear both as a
            // regular marker and as a home marker; for example id 5 with name X and 3 flights
            // gives key "airport:5:X" with value 3.0, and a repeated key keeps only the last entry
            // put.
            val markers = buildMap {
                for (marker in airports) {
                    val airport = marker.airport
                    val flightsCount = marker.flightsCount
                    put(
                        "airport:${airport.id}:${airport.name}",
                        AirportMarker(
                            airport.point(),
                            airportMarkerBitmap(
                                airportFoundedByUserDrawable,
                                previewAirportFoundedByUserDrawable,
                                departureAirportFoundedByUserDrawable,
                                flightsCount,
                            ),
                            flightsCount.toDouble(),
                        ),
                    )
                }
                if (homeAirport != null) {
                    val airport = homeAirport.airport
                    put(
                        "home:${airport.id}:${airport.name}",
                        AirportMarker(airport.point(), homeAirportFoundedByUserDrawable, Double.MAX_VALUE),
                    )
                }
            }
            val currentMarkers = markerState.value
            // syncMarkers receives the previous map so it can compare it with the new one, and its
            // return value becomes the state for the next call.
            markerState.value = syncMarkers(manager, markers, currentMarkers, scope)
        }

        selectedItem.also { selected ->
            when {
                // With nothing selected, the user flight line sources are removed and the
                // remembered selection is cleared.
                selected == null -> {
                    FlightLinesRenderer.removeSources(
                        style,
                        FlightLinesRenderer.USER_FLIGHTS_LINES,
                    )
                    selectedState.value = null
                }

                // Selections are compared by reference, so a new object with equal content is
                // still redrawn.
                selectedState.value !== selected -> {
                    FlightLinesRenderer.updateLayers(
                        style,
                        selected,
                        selectedLineUpdater,
                        FlightLinesRenderer.USER_FLIGHTS_LINES,
                    )
                    selectedState.value = selected
                }

                else -> {
                    // The selection is unchanged, but if any of its line layers is missing from
                    // the style (for example after a style reload), the layers are rebuilt.
                    if (FlightLinesRenderer.USER_FLIGHTS_LINES.layerIds.any {
                            !style.styleLayerExists(FlightLinesRenderer.USER_FLIGHTS_LINES.layerIdOf(it))
                        }
                    ) {
                        FlightLinesRenderer.updateLayers(
                            style,
                            selected,
                            selectedLineUpdater,
                            FlightLinesRenderer.USER_FLIGHTS_LINES,
                        )
                        selectedState.value = selected
                    }
                }
            }
        }
    }
}
