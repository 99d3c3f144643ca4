/*
 * Points the map camera so that every marker in the header's map state fits on screen. The marker
 * points are collected, and cameraForCoordinates works out a camera from an empty base camera.
 * setCamera then applies that camera.
 */
package ru.obletro.byair.features.flight_trip.details.content

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import unnamed.TripConnectionItem

internal class MapCameraFitter(
    val header: TripConnectionItem.Header
) : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        val map = mapView.mapboxMap
        val positions = header.mapState.markers
            .map { it.point }
        val cameraPosition = CameraOptions.Builder()
            .build()
        // EdgeInsets takes top, left, bottom and right, so markers stay 400 from the bottom edge
        // and 30 from the other edges.
        mapView.mapboxMap.setCamera(
            map.cameraForCoordinates(
                coordinates = positions,
                camera = cameraPosition,
                coordinatesPadding = EdgeInsets(30.0, 30.0, 400.0, 30.0),
                maxZoom = null,
                offset = null),
        )
    }
}
