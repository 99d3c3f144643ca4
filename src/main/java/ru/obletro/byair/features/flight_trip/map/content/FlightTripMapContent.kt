package ru.obletro.byair.features.flight_trip.map.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import ru.obletro.byair.core.ui.AppCircleCloseButton
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.common_map.map.AppMap
import unnamed.AppColors
import unnamed.FlightTripMapViewOutEvent
import unnamed.FlightTripMapViewState

/**
 * The trip map (the screen's content, whose own file is in no version): the app's map at the trip's
 * first airport, with each flight's route line, and a close button over it.
 */
@Composable
internal fun FlightTripMapContent(
    state: FlightTripMapViewState,
    onViewEvent: (FlightTripMapViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val map = state.mapState
    Box(modifier = modifier) {
        AppMap(
            center = map.iconStartMarker.point,
            zoom = map.zoom.toDouble(),
            showCenterMarker = false,
            modifier = Modifier.fillMaxSize(),
        ) {
            map.routeLines.forEach { route ->
                val paths = when (route) {
                    is FlightMapState.MapMarkerFactory.RouteLine -> listOf(route.points)
                    is FlightMapState.MapMarkerFactory.DashedFlightRoute -> route.flown + route.remaining
                }
                paths.forEach { path ->
                    PolylineAnnotation(points = path) {
                        lineColor = AppColors.routeColor
                        lineWidth = 4.0
                    }
                }
            }
        }
        AppCircleCloseButton(
            onClick = { onViewEvent(FlightTripMapViewOutEvent.OnBackClick) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(16.dp),
        )
    }
}
