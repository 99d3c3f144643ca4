/*
 * Moves the map camera so the whole route fits in view, computing the camera with Mapbox's
 * cameraForCoordinates and applying it at once with setCamera.
 */
package ru.obletro.byair.features.flight_trip.share.content

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import unnamed.RouteData.RouteUIModel

class FitCameraToRouteSuspend(
    private val route: RouteUIModel
) : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        val mapboxMap = mapView.getMapboxMap()
        val points = route.points.map {
            Point.fromLngLat(it.coordinates.longitude, it.coordinates.latitude)
        }
        val camera = mapboxMap.cameraForCoordinates(
            coordinates = points,
            camera = CameraOptions.Builder().build(),
            coordinatesPadding = EdgeInsets(100.0, 100.0, 350.0, 100.0),
            maxZoom = null,
            offset = null
        )
        mapView.getMapboxMap().setCamera(camera)
    }
}
