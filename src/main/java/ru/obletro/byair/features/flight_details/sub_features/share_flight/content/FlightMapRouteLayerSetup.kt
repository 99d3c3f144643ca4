/*
 * Places flight markers on a map and hands the map on once they are set. Each run attaches
 * annotation support, reads the departure and arrival icon states, and builds two base markers
 * plus up to two larger icon markers. A single annotation manager is kept in shared state across
 * runs. Its contents are cleared and replaced with the new list, and then onReady receives the map
 * view.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.features.flight_details.sub_features.share_flight.ShareFlightContainer
import unnamed.AnnotationSupportConfig
import unnamed.IconAnchor
import unnamed.MapAnnotationHost
import unnamed.MapAnnotationSupport
import unnamed.PointAnnotationManager
import unnamed.PointAnnotationManagerFactory
import unnamed.PointAnnotationOptions

class FlightMapRouteLayerSetup(
    private val routePoints: ShareFlightContainer.RouteSection.RoutePoints,
    private val iconBitmap: Bitmap,
    private val departureIcon: MutableState<Bitmap?>,
    private val arrivalIcon: MutableState<Bitmap?>,
    private val managerState: MutableState<PointAnnotationManager?>,
    private val onReady: (MapView) -> Unit,
) : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        MapAnnotationSupport.attach(mapView).register(AnnotationSupportConfig())
        // Both icon states are read once here, so the list reflects their values at this moment;
        // later changes show up only on the next run.
        val departureIcon = departureIcon.value
        val arrivalIcon = arrivalIcon.value
        // With no icons loaded the list holds two entries, and with both loaded it holds four,
        // with the two base markers first.
        val annotations = buildList {
            add(
                PointAnnotationOptions()
                    .withPoint(Point.fromLngLat(routePoints.departure.longitude, routePoints.departure.latitude))
                    .withIconImage(iconBitmap)
                    .withIconSize(1.0),
            )
            add(
                PointAnnotationOptions()
                    .withPoint(Point.fromLngLat(routePoints.arrival.longitude, routePoints.arrival.latitude))
                    .withIconImage(iconBitmap)
                    .withIconSize(1.0),
            )
            // A null icon state adds nothing at that end, but the base marker from iconBitmap is
            // still placed there.
            if (departureIcon != null) {
                // Size 2.0 draws this icon at twice the base markers' scale, offset by 5 and 5
                // from its anchor.
                add(
                    PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(routePoints.departure.longitude, routePoints.departure.latitude))
                        .withIconImage(departureIcon)
                        .withIconAnchor(IconAnchor.DEFAULT)
                        .withIconOffset(listOf(5.0, 5.0))
                        .withIconSize(2.0),
                )
            }
            if (arrivalIcon != null) {
                add(
                    PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(routePoints.arrival.longitude, routePoints.arrival.latitude))
                        .withIconImage(arrivalIcon)
                        .withIconAnchor(IconAnchor.DEFAULT)
                        .withIconOffset(listOf(5.0, 5.0))
                        .withIconSize(2.0),
                )
            }
        }
        // The manager is created once and reused on later runs.
        val manager = managerState.value
            ?: PointAnnotationManagerFactory.create(MapAnnotationHost.from(mapView)).also { mgr ->
                managerState.value = mgr
            }
        // Clearing first means that, with the manager reused, markers from an earlier run do not
        // stay alongside the new list.
        manager.clearAll()
        manager.setAnnotations(annotations)
        // onReady is called only after the annotations have been handed to the manager.
        onReady(mapView)
    }
}
