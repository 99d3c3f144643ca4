/*
 * Places markers on a map view from state kept in mutable holders that persist between calls.
 * updateRouteMarkers reads the route state, creates its annotation manager once and caches it in a
 * holder, then replaces every marker with one per stop. updateAirportMarkers builds a keyed set of
 * wanted markers for airports and the aircraft. It diffs that set against the key-to-(spec,
 * marker) map stored in its holder, deleting, creating or updating only what changed, and then
 * stores the new map. That map holder is read as a map, so it must already hold one on the first
 * call.
 */
package unnamed

import android.graphics.Bitmap
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateRouteMarkers(
    mapView: MapView,
    routeOverlay: RouteOverlay?,
    onRouteRendered: (MapView) -> Unit,
    airportIcon: Bitmap,
    routeStateHolder: MutableFlag,
    annotationManagerHolder: MutableFlag
) {
    // Returns without touching the map when there is no route state, or when the state has no
    // stops.
    val state = routeStateHolder.value as RouteMeasure? ?: return
    val stops = state.stops ?: return
    (CompositeProvider.pluginFor(mapView) as MapPlugin).updateSettings(SettingsUpdate(23))

    // Reuses the manager cached in the holder; on the first call it creates one and stores it, so
    // later calls draw into the same manager.
    val ann =
        annotationManagerHolder.value as StyleLoadTask?
            ?: (DispatcherUtils.annotationsOf(mapView).createManager(3, null) as StyleLoadTask)
                .also { annotationManagerHolder.value = it }
    val options = stops.map {
        MarkerSpec().apply {
            position = it.location.toPoint()
            icon = airportIcon
            zIndex = 1.0
        }
    }
    // Clears every earlier marker before creating the new ones, so stops from a previous route do
    // not remain.
    ann.deleteAll()
    ann.create(options)
    // The callback runs only when an overlay is given, and only after the markers exist.
    if (routeOverlay != null) {
        onRouteRendered(mapView)
    }
}

internal suspend fun CoroutineScope.updateAirportMarkers(
    mapView: MapView,
    state: RealtimeState,
    airportIcon: Bitmap,
    aircraftIcon: Bitmap,
    pointAnnotationManagerHolder: MutableFlag,
    realtimeAnnotationMapHolder: MutableFlag
) {
    // Cached in its holder in the same way as the route manager, so the layer properties below are
    // set on one shared manager.
    val layer = pointAnnotationManagerHolder.value as StyleLoadTask?
        ?: (DispatcherUtils.annotationsOf(mapView).createManager(3, null) as StyleLoadTask)
            .also { pointAnnotationManagerHolder.value = it }
    // Both alignments are tied to the map, so icons turn with the map's bearing and tilt with its
    // pitch.
    layer.setLayerProperty("icon-rotation-alignment", StyleValues.of(RotationAlignment.MAP))
    layer.setLayerProperty("icon-pitch-alignment", StyleValues.of(PitchAlignment.MAP))

    // Keys match markers across calls; airports are keyed by list index, e.g. the third is
    // "airport:2", so reordering airports moves existing markers rather than recreating them.
    val desired = buildMap<String, FlightRealtimePointAnnotation> {
        state.airports.forEachIndexed { idx, airport ->
            put(
                "airport:$idx", FlightRealtimePointAnnotation(
                    position = airport.position,
                    icon = airportIcon,
                    rotationDegrees = 0.0,
                    zIndex = 1.0
                )
            )
        }
        val aircraft = state.aircraft
        // When the flag is off or there is no aircraft, the "aircraft" key is absent and the diff
        // below deletes any aircraft marker already shown.
        if (state.showAircraft && aircraft != null) {
            // Rotation is the heading minus 90, e.g. heading 90 gives 0 and heading 0 gives -90.
            put(
                "aircraft", FlightRealtimePointAnnotation(
                    position = aircraft.position,
                    icon = aircraftIcon,
                    rotationDegrees = aircraft.heading - 90.0,
                    zIndex = 5.0
                )
            )
        }
    }

    // Diff the wanted markers against the ones already on the map.
    val existing = realtimeAnnotationMapHolder.value as Map<String, Pair<FlightRealtimePointAnnotation, MapMarker>>
    // Example: existing {airport:0, aircraft} and desired {airport:0, airport:1} give remove
    // {aircraft}, add [airport:1] and update {airport:0}.
    val toRemove = existing.keys - desired.keys
    // Kept as a list so that added[i] below pairs with toAdd[i]; this relies on create returning
    // markers in the order of the specs.
    val toAdd = (desired.keys - existing.keys).toList()
    val toUpdate = existing.keys intersect desired.keys

    if (toRemove.isNotEmpty()) {
        layer.delete(toRemove.map { existing.getValue(it).second })
    }
    val added = if (toAdd.isNotEmpty()) {
        layer.create(
            toAdd.map {
                val ann = desired.getValue(it)
                MarkerSpec().apply {
                    position = ann.position
                    icon = ann.icon
                    rotation = ann.rotationDegrees
                    zIndex = ann.zIndex
                }
            }
        )
    } else {
        emptyList()
    }

    // Specs are compared by equality, so unchanged markers are skipped and only changed ones are
    // mutated in place and sent to update.
    val updated = toUpdate.mapNotNull { key ->
        val newAnn = desired.getValue(key)
        val (oldAnn, marker) = existing.getValue(key)
        if (oldAnn == newAnn) {
            null
        } else {
            marker.apply {
                position = newAnn.position
                setIcon(newAnn.icon)
                properties.addProperty("icon-rotate", newAnn.rotationDegrees)
                setZIndex(newAnn.zIndex)
            }
        }
    }
    if (updated.isNotEmpty()) {
        layer.update(updated)
    }

    // Kept keys store the new spec even when it is unchanged, and added keys store their new
    // marker; removed keys are left out.
    val newState = buildMap<String, Pair<FlightRealtimePointAnnotation, MapMarker>> {
        toUpdate.forEach { key ->
            val ann = desired.getValue(key)
            val marker = existing.getValue(key).second
            put(key, Pair(ann, marker))
        }
        toAdd.forEachIndexed { i, key ->
            put(key, Pair(desired.getValue(key), added[i]))
        }
    }
    realtimeAnnotationMapHolder.value = newState
}
