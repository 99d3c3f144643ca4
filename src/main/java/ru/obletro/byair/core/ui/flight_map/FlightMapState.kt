package ru.obletro.byair.core.ui.flight_map

import com.mapbox.geojson.Point
import ru.obletro.domain.flights.AirportFlightStatus
import ru.obletro.domain.flights.FlightDetailsTheme
import ru.obletro.domain.location.LocationInfo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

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

            private fun greatCircle(start: LocationInfo, end: LocationInfo): List<Point> {
                val lat1 = Math.toRadians(start.latitude)
                val lon1 = Math.toRadians(start.longitude)
                val lat2 = Math.toRadians(end.latitude)
                val lon2 = Math.toRadians(end.longitude)
                val a = doubleArrayOf(cos(lat1) * cos(lon1), cos(lat1) * sin(lon1), sin(lat1))
                val b = doubleArrayOf(cos(lat2) * cos(lon2), cos(lat2) * sin(lon2), sin(lat2))
                val dot = (a[0] * b[0] + a[1] * b[1] + a[2] * b[2]).coerceIn(-1.0, 1.0)
                val angle = Math.acos(dot)
                // The same point (or an antipode, with no single great circle): a straight line.
                if (angle < 1e-6 || Math.PI - angle < 1e-6) return listOf(start.toPoint(), end.toPoint())
                return (0..STEPS).map { i ->
                    val f = i.toDouble() / STEPS
                    val wa = sin((1 - f) * angle) / sin(angle)
                    val wb = sin(f * angle) / sin(angle)
                    val x = wa * a[0] + wb * b[0]
                    val y = wa * a[1] + wb * b[1]
                    val z = wa * a[2] + wb * b[2]
                    Point.fromLngLat(Math.toDegrees(atan2(y, x)), Math.toDegrees(atan2(z, sqrt(x * x + y * y))))
                }
            }
        }
    }
}
