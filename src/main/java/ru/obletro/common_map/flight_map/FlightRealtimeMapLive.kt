package ru.obletro.common_map.flight_map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mapbox.maps.extension.compose.annotation.ViewAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.viewannotation.geometry
import com.mapbox.maps.viewannotation.viewAnnotationOptions
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.common_map.map.AirportTagBadge
import ru.obletro.common_map.map.AppMap
import unnamed.AppColors
import unnamed.DispatcherProvider

/**
 * The flight's live map, in the form the live map screen calls it (written from that call; the
 * first commit's FlightRealtimeMap files are other versions): the app's map around the plane (or
 * the departure before take-off), the airports' tags, and the route as lines, the flown part in the
 * route colour and the rest in the remaining route colour. The map takes touches while the state's
 * controls are shown. The state's routes come built, so nothing is worked out off the main thread
 * (dispatcherProvider is not read).
 */
@Composable
fun FlightRealtimeMap(
    params: FlightMapState,
    dispatcherProvider: DispatcherProvider,
    modifier: Modifier = Modifier,
) {
    AppMap(
        center = params.iconStartMarker.point,
        zoom = params.zoom.toDouble(),
        showCenterMarker = false,
        modifier = modifier,
        isInteractive = params.isControlsVisible,
    ) {
        params.routeLines.forEach { route ->
            when (route) {
                is FlightMapState.MapMarkerFactory.RouteLine -> PolylineAnnotation(points = route.points) {
                    lineColor = AppColors.routeColor
                    lineWidth = 4.0
                }
                is FlightMapState.MapMarkerFactory.DashedFlightRoute -> {
                    route.flown.forEach { path ->
                        PolylineAnnotation(points = path) {
                            lineColor = AppColors.routeColor
                            lineWidth = 4.0
                        }
                    }
                    route.remaining.forEach { path ->
                        PolylineAnnotation(points = path) {
                            lineColor = AppColors.remainingRouteColor
                            lineWidth = 4.0
                        }
                    }
                }
            }
        }
        if (params.isPinsVisible) {
            params.markers.forEach { marker ->
                ViewAnnotation(options = viewAnnotationOptions { geometry(marker.point) }) {
                    AirportTagBadge(text = marker.iata)
                }
            }
        }
    }
}
