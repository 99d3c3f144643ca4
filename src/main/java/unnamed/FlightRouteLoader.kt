/*
 * Turns a flight overview request into map data. The mapped flight status decides how the route
 * line and the current-position marker are built. Before departure a straight line joins the
 * airports, and after landing the recorded track points are used. In flight, resolveSegment either
 * follows the recorded track or, when the data source check passes, estimates progress from
 * departure and arrival times. loadFlightDetails checks both airport locations, calls
 * buildFlightDetails, and turns thrown errors into a Failure.
 */
package unnamed

import com.mapbox.geojson.Point
import java.util.concurrent.CancellationException

/**
 * Builds the map overview of a flight: markers, route line and flight phase.
 */
class FlightRouteLoader(
    private val dataSource: DataSource,
    private val routeMapper: FlightStatusMapper,
    private val flightRepository: FlightRepository
) : UseCase() {

    /**
     * Generates and returns all the flight data like the flight status and other.
     */
    suspend fun buildFlightDetails(
        request: FlightOverviewRequest,
        origin: Coordinates,
        destination: Coordinates
    ): FlightOverview {
        // A missing track becomes an empty Track, so later lookups see no current fix and an empty
        // point list.
        val data = request.details
        val status = routeMapper.map(data.flight.status)
        // If the stored option can't be read, FlightOption.None is used.
        val option = flightRepository.getFlightOption()
            .getOrDefault(FlightOption.None)
        val segments = data.track ?: Track()

        // The current fix and every track point get normalized positions, and all three route
        // branches read this rebuilt track.
        val originAirport = segments.current
            ?.let { segment ->
                segment.copy(
                    position = segment.position.normalized()
                )
            }
        val destinationAirport = segments.points
            .map { segment ->
                segment.copy(
                    position = segment.position.normalized()
                )
            }

        val airports = segments.copy(
            current = originAirport,
            points = destinationAirport
        )

        // Both airport markers sit at height 0.0 and carry the airport code as image; they form
        // the fixed pair, separate from the route's own markers.
        val originData = MapMarker(
            location = Point.fromLngLat(origin.longitude, origin.latitude),
            height = 0.0,
            image = data.flight.departure.airport.code,
            isOriginAirport = true
        )

        val destinationData =
            MapMarker(
                location = Point.fromLngLat(destination.longitude, destination.latitude),
                height = 0.0,
                image = data.flight.arrival.airport.code,
                isOriginAirport = false
            )

        val route: RouteResult = when (status) {
            is FlightStatus.Scheduled,
            is FlightStatus.Delayed,
            is FlightStatus.Boarding,
            is FlightStatus.Taxiing,
            is FlightStatus.Unavailable,
            is FlightStatus.Cancelled -> {
                // With no live position, a direct line joins the airports, and the marker is the
                // origin marker raised to the current altitude, or 0.0 without a fix.
                val route = buildDirectRoute(origin, destination)

                val distance = airports.current
                    ?.altitude
                    ?: 0.0

                val intermediate = originData.copy(
                    height = distance
                )
                RouteResult(
                    route = route,
                    intermediate = intermediate,
                    origin = originData
                )
            }

            is FlightStatus.Departed,
            is FlightStatus.EnRoute -> {
                // Departed is not an EnRoute instance, so the raw status is converted; a null
                // result makes resolveSegment fall back to the recorded track.
                val initData = status as? FlightStatus.EnRoute
                    ?: data.flight.status
                        .toEnRoute()

                resolveSegment(
                    enRoute = initData,
                    flight = data,
                    segments = airports,
                    origin = origin,
                    destination = destination
                )
            }

            is FlightStatus.Diverted,
            is FlightStatus.Landed,
            is FlightStatus.Arrived -> {
                // After landing or diversion the marker sits at the last recorded position, or at
                // the destination when there is none, and serves as both route markers.
                val initData = airports
                    .current
                    ?.position
                    ?: destination

                val marker = MapMarker(
                    location = Point.fromLngLat(initData.longitude, initData.latitude),
                    height = airports.current
                        ?.altitude
                        ?: 0.0,
                    image = "",
                    isOriginAirport = true
                )

                // A landed flight with an empty track falls back to a straight line from origin to
                // destination.
                val segment = if (airports.points.isEmpty()) {
                    buildDirectRoute(origin, destination)
                } else {
                    buildRouteThrough(
                        airports.points.map { it.position }
                    )
                }

                RouteResult(
                    route = segment,
                    intermediate = marker,
                    origin = marker
                )
            }
        }

        // Departed and EnRoute both count as in flight, the four pre-departure states become
        // Scheduled, and Diverted keeps its airport.
        val mappedStatus = when (status) {
            is FlightStatus.Departed,
            is FlightStatus.EnRoute -> FlightPhase.InFlight

            is FlightStatus.Unavailable -> FlightPhase.Unavailable
            is FlightStatus.Cancelled -> FlightPhase.Cancelled
            is FlightStatus.Diverted -> FlightPhase.Diverted(status.airport)
            is FlightStatus.Landed,
            is FlightStatus.Arrived -> FlightPhase.Landed

            is FlightStatus.Scheduled,
            is FlightStatus.Delayed,
            is FlightStatus.Boarding,
            is FlightStatus.Taxiing -> FlightPhase.Scheduled
        }

        // The boolean after zoom is true from Boarding onward, Diverted included, and false for
        // Scheduled, Delayed, Unavailable and Cancelled; the route input list holds one entry with
        // count 1.
        return createFlightOverview(
            mappedStatus,
            listOf(originData, destinationData),
            route.intermediate,
            route.origin,
            listOf(route.route),
            request.isTracking,
            request.zoom,
            when (status) {
                is FlightStatus.Boarding,
                is FlightStatus.Taxiing,
                is FlightStatus.Departed,
                is FlightStatus.EnRoute,
                is FlightStatus.Landed,
                is FlightStatus.Arrived,
                is FlightStatus.Diverted -> true

                else -> false
            },
            option,
            listOf(
                FlightOverviewRouteInput(
                    data.flight.departure.airport.code,
                    origin.latitude,
                    origin.longitude,
                    data.flight.arrival.airport.code,
                    destination.latitude,
                    destination.longitude,
                    1
                )
            ),
            true
        )
    }

    /**
     * Queries the data source for the flight with the given id; false when the query fails.
     */
    suspend fun checkDelay(
        offset: Long
    ): Boolean {
        val params = LocationRequestBuilder(13, offset)

        // A failed query yields false, which sends resolveSegment down the recorded-track path.
        return dataSource
            .query(params)
            .getOrDefault(false)
    }

    suspend fun loadFlightDetails(
        request: FlightOverviewRequest
    ): Outcome<FlightOverview?> {
        // If either airport has no location, the result is Success(null) rather than a Failure.
        val from = request.details.flight.departure.airport.location
            ?: return Success(null)

        val to = request.details.flight.arrival.airport.location
            ?: return Success(null)

        return try {
            Success(buildFlightDetails(request, from, to))
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels; any other throwable from
            // building becomes a Failure.
            throw error
        } catch (error: Throwable) {
            Failure(error)
        }
    }

    suspend fun resolveSegment(
        enRoute: FlightStatus.EnRoute?,
        flight: FlightDetails,
        segments: Track,
        origin: Coordinates,
        destination: Coordinates
    ): RouteResult {
        // The track-based path runs when there is no EnRoute data or the check returns false,
        // including when its query failed.
        if (enRoute == null || !checkDelay(flight.flight.id)) {
            // The marker starts at the current recorded position, or at the origin when the track
            // has no current fix.
            val initData = segments
                .current
                ?.position
                ?: origin

            val from = MapMarker(
                location = Point.fromLngLat(initData.longitude, initData.latitude),
                height = segments.current
                    ?.altitude
                    ?: 0.0,
                image = "",
                isOriginAirport = true
            )

            // The current position comes first, then the track points; distinct drops repeats, so
            // a first point equal to the current position appears once.
            val waypoints = (listOf(initData) + segments
                .points
                .map { it.position })
                .distinct()

            val segment = buildRemainingRoute(
                waypoints,
                initData,
                destination
            )

            return RouteResult(
                route = segment,
                intermediate = from,
                origin = from
            )
        }

        // Status times fall back from actual to scheduled departure, and from estimated to
        // scheduled arrival.
        val departure = enRoute.actualDeparture ?: enRoute.scheduledDeparture
        val arrival = enRoute.estimatedArrival ?: enRoute.scheduledArrival

        // Times from the flight details win, preferring actual, then estimated, then scheduled;
        // the status times are used only when all three are missing.
        val departureForecast = flight.times
            ?.departure
            ?.time
            ?.let {
                it.actual
                    ?: it.estimated
                    ?: it.scheduled
            }
            ?: departure

        val arrivalForecast = flight.times
            ?.arrival
            ?.time
            ?.let {
                it.actual
                    ?: it.estimated
                    ?: it.scheduled
            }
            ?: arrival

        val initData = segments
            .points
            .map { it.position }

        // Progress is estimated between the airports from the chosen times and track points, and
        // its current position and altitude place the marker.
        val segment = estimateRouteProgress(
            origin,
            destination,
            departureForecast,
            arrivalForecast,
            initData
        )

        val waypoints = segment.current.position.let { point ->
            Point.fromLngLat(point.longitude, point.latitude)
        }

        val from = MapMarker(
            location = waypoints,
            height = segment.current.altitude
                ?: 0.0,
            image = "",
            isOriginAirport = true
        )

        // Already passed points come first, in reverse order, followed by the remaining waypoints.
        return RouteResult(
            route = buildFlownRoute(
                segment.passedPoints.reversed() + initData,
                segment.bounds
            ),
            intermediate = from,
            origin = from
        )
    }
}
