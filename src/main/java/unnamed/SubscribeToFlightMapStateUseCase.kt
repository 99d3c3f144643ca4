package unnamed

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightDetailsPartInfo
import ru.obletro.domain.flights.FlightDetailsTheme
import ru.obletro.i_flights.use_case.GetFlightDetailsUseCase

/**
 * The flight's live map state, as the live map's store reads it (written from that store's load
 * handler; no file holds it): each reading of the flight's details (storage, then the network's
 * refreshes) becomes one map state. A failed reading gives no state (the map keeps the last one).
 * The map's route: the tracked positions as the flown part and the great circle from the plane to
 * the arrival as the rest; with no tracked position, the great circle between the airports.
 * This reading is a stand-in: the app's own mapping of a flight to its map state is
 * unnamed/FlightMapStateMapper.kt (by timeline status: plane marker, route, status, theme), which
 * does not compile (its theme use case can't be built, and Result2 is in no file).
 */
class SubscribeToFlightMapStateUseCase(
    private val getFlightDetailsUseCase: GetFlightDetailsUseCase,
) {

    class Params(
        val flightId: Long,
        val dragEnabled: Boolean,
        val zoom: Float,
    )

    suspend operator fun invoke(request: Params): Flow<FlightMapState> =
        getFlightDetailsUseCase(GetFlightDetailsUseCase.Params(GetFlightDetailsUseCase.Type.FlightId(request.flightId)))
            .mapNotNull { (it as? RequestResult.Success)?.data?.data }
            .map { it.toMapState(request) }

    private fun FlightDetailsInfo.toMapState(request: Params): FlightMapState {
        val start = departure.location
        val end = arrival.location
        val current = positionsInfo.currentPosition
        val departureMarker = departure.toMarker(drawCircle = true)
        val planeMarker = current?.let {
            FlightMapState.MapMarker(Point.fromLngLat(it.location.longitude, it.location.latitude), it.heading ?: 0.0, "", true)
        }
        val route = if (current == null) {
            FlightMapState.MapMarkerFactory.greatCircleRoute(start, end)
        } else {
            FlightMapState.MapMarkerFactory.trackRoute(positionsInfo.positions.map { it.location }, current.location, end)
        }
        return FlightMapState(
            status = status,
            markers = listOf(departureMarker, arrival.toMarker(drawCircle = false)),
            iconStartMarker = planeMarker ?: departureMarker,
            iconPosition = planeMarker,
            routeLines = listOf(route),
            isError = false,
            zoom = request.zoom,
            isControlsVisible = request.dragEnabled,
            theme = FlightDetailsTheme.None,
            isPinsVisible = true,
        )
    }

    private fun FlightDetailsPartInfo.toMarker(drawCircle: Boolean) = FlightMapState.MapMarker(
        Point.fromLngLat(location.longitude, location.latitude),
        0.0,
        airport.info.iataCode,
        drawCircle,
    )
}
