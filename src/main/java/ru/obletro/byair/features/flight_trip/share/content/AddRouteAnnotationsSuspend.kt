/*
 * Places the route's points and the map markers as Mapbox point annotations on the given MapView,
 * then hands the view to onMapConstructed. It is itself a suspend function value taking a scope
 * and the view, so callers can invoke it like a lambda. Each call updates plugin settings, creates
 * a new annotation manager and runs deleteAll on it before a single create call adds every
 * annotation at once.
 */
package ru.obletro.byair.features.flight_trip.share.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import unnamed.IconAnchor
import unnamed.MapMarkerUI
import unnamed.PluginSettingsUpdate
import unnamed.PointAnnotationOptions
import unnamed.RouteData.RouteUIModel
import unnamed.annotations
import unnamed.createPointAnnotationManager
import unnamed.settingsPlugin

class AddRouteAnnotationsSuspend(
    private val onMapConstructed: (MapView) -> Unit,
    private val route: RouteUIModel,
    private val points: MutableState<List<MapMarkerUI>>,
    private val routeImage: Bitmap
) : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        mapView.settingsPlugin.updateSettings(PluginSettingsUpdate(1))
        val pointAnnotationManager = mapView.annotations.createPointAnnotationManager()
        pointAnnotationManager.deleteAll()

        val routeAnnotationData = route.points.map {
            PointAnnotationOptions().apply {
                withPoint(Point.fromLngLat(it.coordinates.longitude, it.coordinates.latitude))
                withIconImage(routeImage)
                iconSize = 1.0
            }
        }.toMutableList()

        // Marker icons use the TOP anchor and a 5,5 offset, and each image comes from calling
        // marker.image at this point, so it reflects the marker at the time of this call.
        val pointsAnnotationData = points.value.map { marker ->
            PointAnnotationOptions().apply {
                withPoint(Point.fromLngLat(marker.routePoint.coordinates.longitude, marker.routePoint.coordinates.latitude))
                withIconImage(marker.image.invoke())
                iconAnchor = IconAnchor.TOP
                iconOffset = listOf(5.0, 5.0)
                iconSize = 1.0
            }
        }
        // The route icons come first in the combined list, followed by the marker icons.
        pointAnnotationManager.create(routeAnnotationData + pointsAnnotationData)

        onMapConstructed(mapView)
    }
}
