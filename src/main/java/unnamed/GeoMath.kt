package unnamed

import com.mapbox.geojson.Point
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin
import ru.obletro.domain.location.LocationInfo

/** Geometry of the routes drawn on the maps. */
object GeoMath {

    /** How many steps a route between two places is sampled in along its great circle. */
    private const val PATH_STEPS = 64

    /**
     * The great-circle path from start to end, split into pieces wherever it crosses the
     * antimeridian, so that no piece is drawn across the whole map.
     */
    fun buildPathSegments(start: LocationInfo, end: LocationInfo): List<List<Point>> {
        val interpolator = interpolator(start, end)
        val segments = ArrayList<List<Point>>()
        var current = ArrayList<Point>()
        var previous: FlightRoutePoint? = null
        for (step in 0..PATH_STEPS) {
            val point = interpolator.interpolate(step.toDouble() / PATH_STEPS)
            if (previous != null && abs(point.longitude - previous.longitude) > 180.0) {
                segments += current
                current = ArrayList()
            }
            current += Point.fromLngLat(point.longitude, point.latitude)
            previous = point
        }
        segments += current
        return segments
    }

    /** The point at fraction (0 at start, 1 at end) of the great circle from start to end. */
    fun interpolate(start: LocationInfo, end: LocationInfo, fraction: Double): Point {
        val point = interpolator(start, end).interpolate(fraction)
        return Point.fromLngLat(point.longitude, point.latitude)
    }

    /** The locations as map points, in order. */
    fun toPoints(locations: List<LocationInfo>): List<Point> =
        locations.map { Point.fromLngLat(it.longitude, it.latitude) }

    private fun interpolator(start: LocationInfo, end: LocationInfo): GeodesicInterpolator {
        val a = FlightRoutePoint(start.latitude, start.longitude)
        val b = FlightRoutePoint(end.latitude, end.longitude)
        val lat1 = Math.toRadians(a.latitude)
        val lon1 = Math.toRadians(a.longitude)
        val lat2 = Math.toRadians(b.latitude)
        val lon2 = Math.toRadians(b.longitude)
        val ax = cos(lat1) * cos(lon1)
        val ay = cos(lat1) * sin(lon1)
        val az = sin(lat1)
        val bx = cos(lat2) * cos(lon2)
        val by = cos(lat2) * sin(lon2)
        val bz = sin(lat2)
        val omega = acos((ax * bx + ay * by + az * bz).coerceIn(-1.0, 1.0))
        return GeodesicInterpolator(a, b, omega, sin(omega), ax, ay, az, bx, by, bz)
    }
}
