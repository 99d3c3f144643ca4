/*
 * Turns a flight's timeline status, endpoints, tracked positions and times into a FlightMapState
 * for the map. invoke reads the theme first and builds fixed departure and arrival markers. It
 * then picks the aircraft marker and route line by timeline status. While en route, it uses the
 * tracked position when networkStatusListener reports online, and otherwise estimates the position
 * from take-off and landing times. Any throwable raised along the way is returned as
 * Result2.Failure instead of propagating.
 */
package unnamed

import com.mapbox.geojson.Point
import ru.obletro.byair.core.ui.flight_map.FlightMapState
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsInfo
import ru.obletro.domain.flights.FlightDetailsTheme
import ru.obletro.domain.flights.FlightPositionsInfo
import ru.obletro.domain.flights.FlightTimelineState
import ru.obletro.domain.location.LocationInfo
import ru.obletro.i_flights.use_case.GetFlightDetailsThemeUseCase
import ru.obletro.byair.domain.common.NetworkStatusListener

/**
 * Stateless apart from its two dependencies, so one instance can serve repeated invoke calls.
 */
class FlightMapStateMapper(
    private val getFlightDetailsThemeUseCase: GetFlightDetailsThemeUseCase,
    private val networkStatusListener: NetworkStatusListener
) : BaseUseCase<FlightMapStateMapper.FlightMapInput, Result2<FlightMapState>>() {

    override suspend fun invoke(input: FlightMapInput): Result2<FlightMapState> = try {
        // getOrElse supplies FlightDetailsTheme.None as the fallback, so a theme lookup that fails
        // does not fail the whole map.
        val theme = (getFlightDetailsThemeUseCase.invoke()).getOrElse(FlightDetailsTheme.None)
        val timelineStatus = input.timelineStatus
        val start = input.start
        val end = input.end
        val positionsInfo = input.positionsInfo
        val isError = input.isError
        val zoom = input.zoom
        val departureIata = input.departureIata
        val arrivalIata = input.arrivalIata
        val timesInfo = input.timesInfo

        // Departure pin with a fixed heading of 0; it is drawn with a circle, unlike the arrival
        // pin below.
        val startMarker = FlightMapState.MapMarker(
            point = Point.fromLngLat(start.longitude, start.latitude),
            heading = 0.0,
            iata = departureIata,
            drawCircle = true
        )

        val endMarker = FlightMapState.MapMarker(
            point = Point.fromLngLat(end.longitude, end.latitude),
            heading = 0.0,
            iata = arrivalIata,
            drawCircle = false
        )

        // Each branch yields a pair of aircraft marker and route line. The when lists every status
        // without an else, so a new FlightTimelineState subtype must be handled here and in the
        // two whens below.
        val (flightMarker, routeMarkers) = when (timelineStatus) {

            is FlightTimelineState.CheckIn,
            is FlightTimelineState.Scheduled,
            is FlightTimelineState.Boarding,
            is FlightTimelineState.Departure,
            is FlightTimelineState.Unknown,
            is FlightTimelineState.Cancelled -> {
                val route = FlightMapState.MapMarkerFactory.greatCircleRoute(start = start, end = end)

                // Before take-off, and for unknown or cancelled flights, the aircraft sits on the
                // departure pin, turned to the tracked heading if one exists.
                val marker = startMarker.copy(
                    heading = positionsInfo.currentPosition?.heading ?: 0.0
                )
                marker to route
            }

            is FlightTimelineState.EnRoute -> {
                if (networkStatusListener.isOnline()) {
                    // Online: the tracked position is shown as is.
                    val currentPosition = positionsInfo.currentPosition
                    // With no current tracked position, the marker falls back to the departure
                    // point with heading 0.
                    val markerLocation = currentPosition?.location ?: start
                    val heading = currentPosition?.heading ?: 0.0
                    val flightPositions = positionsInfo.positions.map { it.location }
                    val mapRoute = FlightMapState.MapMarkerFactory.trackRoute(
                        positions = flightPositions,
                        start = markerLocation,
                        end = end,
                    )
                    val marker = FlightMapState.MapMarker(
                        point = Point.fromLngLat(markerLocation.longitude, markerLocation.latitude),
                        heading = heading,
                        iata = "",
                        drawCircle = true
                    )
                    marker to mapRoute
                } else {
                    // Offline: the position is estimated from the departure and arrival times.
                    val departureTime = timesInfo?.departure?.takeOff?.let {
                        it.actual ?: it.estimated ?: it.scheduled
                    } ?: timelineStatus.realDepartureTime ?: timelineStatus.departureTime

                    // Landing time uses the same order as departure, falling back to
                    // realArrivalTime and then arrivalTime.
                    val arrivalTime = timesInfo?.arrival?.landing?.let {
                        it.actual ?: it.estimated ?: it.scheduled
                    } ?: timelineStatus.realArrivalTime ?: timelineStatus.arrivalTime

                    // The result is nullable; a null leaves the marker at the first recorded
                    // position, or at the departure point when nothing is recorded.
                    val location = FlightPositionCalculator.interpolatePosition(
                        start = start,
                        end = end,
                        departureTime = departureTime,
                        arrivalTime = arrivalTime
                    )

                    val flightPositions = positionsInfo.positions.map { it.location }
                    // The first recorded position, when present, replaces the departure point as
                    // the start of the estimated arc.
                    val adjustedStart = flightPositions.firstOrNull() ?: start
                    val markerLocation = location?.location ?: adjustedStart
                    val heading = location?.heading ?: 0.0
                    // The arc is built only when an estimate exists; otherwise the route is formed
                    // from the recorded positions alone.
                    val interpolated = if (location != null) {
                        FlightPositionCalculator.greatCirclePoints(
                            start = adjustedStart,
                            end = markerLocation
                        )
                    } else {
                        emptyList()
                    }

                    // The arc is reversed and placed ahead of the recorded positions before the
                    // route is built toward the arrival point.
                    val mapRoute = FlightMapState.MapMarkerFactory.trackRoute(
                        positions = interpolated.reversed() + flightPositions,
                        start = markerLocation,
                        end = end,
                    )
                    val marker = FlightMapState.MapMarker(
                        point = Point.fromLngLat(markerLocation.longitude, markerLocation.latitude),
                        heading = heading,
                        iata = "",
                        drawCircle = true
                    )
                    marker to mapRoute
                }
            }

            is FlightTimelineState.Landed,
            is FlightTimelineState.Diverted -> {

                // Longitude and latitude fall back to the arrival point separately, so with no
                // current position the marker sits at the arrival point with heading 0.
                val marker = FlightMapState.MapMarker(
                    point = Point.fromLngLat(
                        positionsInfo.currentPosition?.location?.longitude ?: end.longitude,
                        positionsInfo.currentPosition?.location?.latitude ?: end.latitude,
                    ),
                    heading = positionsInfo.currentPosition?.heading ?: 0.0,
                    iata = "",
                    drawCircle = true
                )
                // Without recorded positions the route is greatCircleRoute between the endpoints;
                // otherwise the recorded track is turned into points by GeoMath.toPoints and drawn
                // as it stands.
                val route = if (positionsInfo.positions.isEmpty()) FlightMapState.MapMarkerFactory.greatCircleRoute(
                    start = start,
                    end = end
                )
                else {
                    val positions = positionsInfo.positions.map { it.location }
                    FlightMapState.MapMarkerFactory.RouteLine(GeoMath.toPoints(positions))
                }
                marker to route
            }
        }

        // En route, landed and diverted flights use the aircraft marker as the icon's start; every
        // other status uses the departure pin.
        val iconStartMarker = when (timelineStatus) {
            is FlightTimelineState.EnRoute,
            is FlightTimelineState.Landed,
            is FlightTimelineState.Diverted -> flightMarker

            is FlightTimelineState.CheckIn,
            is FlightTimelineState.Scheduled,
            is FlightTimelineState.Boarding,
            is FlightTimelineState.Departure,
            is FlightTimelineState.Cancelled,
            is FlightTimelineState.Unknown -> startMarker
        }


        // CheckIn through Departure all map to Scheduled. Landed is always built with false, and
        // Diverted carries the timeline's airport.
        val flightStatus = when (timelineStatus) {
            is FlightTimelineState.EnRoute -> AirportFlightStatus.EnRoute
            is FlightTimelineState.CheckIn,
            is FlightTimelineState.Scheduled,
            is FlightTimelineState.Boarding,
            is FlightTimelineState.Departure -> AirportFlightStatus.Scheduled

            is FlightTimelineState.Landed -> AirportFlightStatus.Landed(false)
            is FlightTimelineState.Diverted -> AirportFlightStatus.Diverted(timelineStatus.airport)
            is FlightTimelineState.Cancelled -> AirportFlightStatus.Cancelled
            is FlightTimelineState.Unknown -> AirportFlightStatus.Unknown
        }

        // Both endpoint pins are always included, and routeLines always holds exactly the one
        // route chosen above.
        Result2.Success(
            FlightMapState(
                status = flightStatus,
                markers = listOf(startMarker, endMarker),
                iconStartMarker = iconStartMarker,
                iconPosition = flightMarker,
                routeLines = listOf(routeMarkers),
                isError = isError,
                zoom = zoom,
                isControlsVisible = true,
                theme = theme,
                isPinsVisible = true
            )
        )
    } catch (e: Throwable) {
        // Catching Throwable means any exception from the use case, the marker factory or the
        // position math is reported as a Failure value rather than thrown.
        Result2.Failure(e)
    }


    /**
     * timesInfo may be null; it is read only in the offline en-route branch, where null falls
     * through to the timeline's own times.
     */
    class FlightMapInput(
        val timelineStatus: FlightTimelineState,
        val start: LocationInfo,
        val end: LocationInfo,
        val positionsInfo: FlightPositionsInfo,
        val isError: Boolean,
        val zoom: Float,
        val departureIata: String,
        val arrivalIata: String,
        val timesInfo: FlightDetailsInfo.FlightTimesInfo?
    )
}
