/*
 * Fits the map camera to every coordinate of a route part and applies the result at once, with no
 * animation.
 */
package ru.obletro.byair.features.flight_details.content

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import unnamed.FlightPartState

class CameraFitAction(
  val part: FlightPartState.Route
) : suspend (CoroutineScope, MapView) -> Unit {
    /**
     * Фитит камеру карты так, чтобы был виден весь путь полета.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope, mapView: MapView) {
        val mapboxMap = mapView.mapboxMap

        // The base camera is empty, so centre and zoom come only from the coordinates. EdgeInsets
        // runs top, left, bottom, right, which keeps the route 350 clear of the bottom edge and 40
        // clear of the others. No zoom cap or offset is applied.
        val cameraOptions = mapboxMap.cameraForCoordinates(
            coordinates = part.data.coordinates.map { it.point },
            camera = CameraOptions.Builder().build(),
            coordinatesPadding = EdgeInsets(
                40.0,
                40.0,
                350.0,
                40.0
            ),
            maxZoom = null,
            offset = null
        )

        mapView.mapboxMap.setCamera(cameraOptions)
    }
}
