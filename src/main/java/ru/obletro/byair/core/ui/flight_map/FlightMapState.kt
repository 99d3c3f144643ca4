package ru.obletro.byair.core.ui.flight_map

import com.mapbox.geojson.Point
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsTheme
import ru.obletro.domain.location.LocationInfo
import unnamed.GeoMath

/**
 * What the flight map draws: the airport markers, the plane, the route lines and the map's
 * controls (as FlightMapStateMapper and the trip map build it).
 */
data class FlightMapState(
    val status: AirportFlightStatus,
    val markers: List<MapMarker>,
    val iconStartMarker: MapMarker,
    val iconPosition: MapMarker?,
    val routeLines: List<MapMarkerFactory>,
    val isError: Boolean,
    val zoom: Float,
    val isControlsVisible: Boolean,
    val theme: FlightDetailsTheme,
    val isPinsVisible: Boolean,
) {

    data class MapMarker(
        val point: Point,
        val heading: Double,
        val iata: String,
        val drawCircle: Boolean,
    )

    /** A route on the map: one line, or the flown part and the part still ahead. */
    sealed interface MapMarkerFactory {

        data class RouteLine(val points: List<Point>) : MapMarkerFactory

        data class DashedFlightRoute(
            val flown: List<List<Point>>,
            val remaining: List<List<Point>>,
        ) : MapMarkerFactory

        companion object {
            private const val STEPS = 30

            /** The planned route between two airports. */
            fun create(start: LocationInfo, end: LocationInfo): MapMarkerFactory = greatCircleRoute(start, end)

            /** The great circle from start to end, in 30 segments. */
            fun greatCircleRoute(start: LocationInfo, end: LocationInfo): MapMarkerFactory =
                RouteLine(greatCircle(start, end))

            /**
             * A tracked flight: the tracked positions (from the plane backwards) as the flown part,
             * and the great circle from the plane (start) to the arrival (end) as the rest.
             */
            fun trackRoute(positions: List<LocationInfo>, start: LocationInfo, end: LocationInfo): MapMarkerFactory =
                DashedFlightRoute(
                    flown = if (positions.isEmpty()) emptyList() else listOf(positions.map { it.toPoint() }),
                    remaining = listOf(greatCircle(start, end)),
                )

            private fun LocationInfo.toPoint(): Point = Point.fromLngLat(longitude, latitude)

            private fun greatCircle(start: LocationInfo, end: LocationInfo): List<Point> =
                (0..STEPS).map { GeoMath.interpolate(start, end, it.toDouble() / STEPS) }
        }
    }
}
