/*
 * Frames the map camera so a flight's departure and arrival points both fit in view. The two route
 * points go to the map's cameraForCoordinates with 50 of padding per side, and the resulting
 * camera is applied at once with setCamera, with no animation.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer

class FlightMapCameraFitter(
    private val routePoints: ShareFlightContainer.RouteSection.RoutePoints,
) : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        val point1 = Point.fromLngLat(routePoints.departure.longitude, routePoints.departure.latitude)
        val point2 = Point.fromLngLat(routePoints.arrival.longitude, routePoints.arrival.latitude)
        val edgeInsets = EdgeInsets(50.0, 50.0, 50.0, 50.0)
        // Empty base options plus a null max zoom and a null offset leave the fit to depend only
        // on the two points and the padding.
        val cameraOptions = mapView.mapboxMap.cameraForCoordinates(
            listOf(point1, point2),
            CameraOptions.Builder().build(),
            edgeInsets, null, null,
        )
        mapView.mapboxMap.setCamera(cameraOptions)
    }
}
