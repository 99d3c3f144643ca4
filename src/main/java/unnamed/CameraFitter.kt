/*
 * Chooses a camera for a set of latitude/longitude points. fit converts the points to unit
 * vectors, takes the smallest of several enclosing caps from fitBounds, and turns the cap's axis
 * into a center coordinate. computeZoom then picks a zoom from either the tangent-plane extents
 * around that center or a flat Web Mercator fit, bounded so the world is never shorter than the
 * view. When the center would have to move vertically to keep the Mercator world filling the view,
 * fit instead tries framing zooms in half steps through CameraPlacementEngine. fitAsync is a
 * separate, cancellable path that searches harder for a center when the fast cap is wider than a
 * caller's limit.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh
import kotlin.math.sqrt
import kotlin.math.tan
import kotlinx.coroutines.ensureActive

/**
 * Fits a camera (center, zoom and visible radius) around a set of coordinates. Points are fitted
 * on the unit sphere, so sets that cross the antimeridian take the short way around.
 */
internal object CameraFitter {
    // World size used when zooming on extents measured in the tangent plane at the center.
    @JvmField
    val GLOBE_WORLD_SIZE = 512.0 / (cos(Math.toRadians(45.0)) * 6.283185307179586)

    fun fit(coords: List<FlightOverviewCoordinate>, geometry: RouteGeometry, maxZoom: Double? = null): GlobeCameraFit? {
        // Drops non-finite and out-of-range latitudes, then sorts by longitude and then latitude,
        // so the same set of points gives the same fit whatever order it arrives in.
        val usable = coords.filter { it.latitude.isFinite() && it.latitude in -90.0..90.0 && it.longitude.isFinite() }
            .sortedWith(compareBy({ it.longitude }, { it.latitude }))
        if (usable.isEmpty()) return null
        val source = usable.map(::toUnitVector)
        val globeFit = fitBounds(source)
        val axis = globeFit.center
        // Latitude of the cap axis comes from its z component against its length in the x-y plane,
        // and longitude comes from atan2 of y over x.
        val centerLatitude = Math.toDegrees(atan2(axis.z, sqrt(axis.y * axis.y + axis.x * axis.x)))
        val rawLongitude = Math.toDegrees(atan2(axis.y, axis.x)) % 360.0
        val wrappedLongitude = if (rawLongitude > 180.0) rawLongitude - 360.0 else rawLongitude
        val center = FlightOverviewCoordinate(
            latitude = centerLatitude,
            longitude = if (wrappedLongitude < -180.0) wrappedLongitude + 360.0 else wrappedLongitude,
        )
        // A negative maxZoom is raised to 0, and with no maxZoom the cap is 12.
        val maxFitZoom = maxZoom?.coerceAtLeast(0.0) ?: 12.0
        val height = geometry.height.coerceAtLeast(1.0)
        // Lowest zoom at which the 512-unit world, times the map scale, is at least the view
        // height: a 1024-pixel-high view at scale 1 gives log2(1024/512) = 1. The result never
        // exceeds maxFitZoom, so the coerceIn below cannot fail.
        val minFitZoom = max(
            0.0,
            ln(height / (mapScale(geometry) * 512.0)) / ln(2.0)
        ).coerceAtMost(maxFitZoom)
        val zoom = computeZoom(usable, source, center, globeFit.center, geometry)
            .coerceIn(minFitZoom, maxFitZoom)
        // If the center needs no vertical clamping at this zoom, the cap fit is used as it is,
        // with a margin of zero.
        val placement = if (clampToView(center, zoom, geometry) == center) {
            CameraPlacement(
                center = center,
                zoom = zoom,
                radiusRadians = globeFit.radius,
                fitMarginZoom = 0.0,
            )
        } else {
            val maxCandidateZoom = min(maxFitZoom, zoom + 1.0)
            val maxRadius = Math.toRadians(85.0)
            // Framing zooms run from minFitZoom in steps of 0.5 up to one level above the computed
            // zoom, but not past maxFitZoom. The list always holds at least minFitZoom, because
            // zoom and maxFitZoom are both at least minFitZoom, so the maxBy below cannot throw.
            val minRadius = generateSequence(minFitZoom) { it + 0.5 }
                .takeWhile { it <= maxCandidateZoom }
                .map { candidateZoom ->
                    CameraPlacementEngine.placementForFramingZoom(
                        center = center,
                        zoom = candidateZoom,
                        geometry = geometry,
                        routeVectors = source,
                        routePoints = usable,
                    )
                }
                .toList()
            val withinRadius = minRadius.filter { it.radiusRadians <= maxRadius }
            // First choice is the deepest zoom with a non-negative margin among placements whose
            // radius is at most 85 degrees. Failing that, it takes the largest margin among those
            // placements, and then the largest margin overall.
            withinRadius.filter { it.fitMarginZoom >= 0.0 }
                .maxByOrNull { it.zoom }
                ?: withinRadius.maxByOrNull { it.fitMarginZoom }
                ?: minRadius.maxBy { it.fitMarginZoom }
        }
        val sizeDegrees = Math.toDegrees(placement.radiusRadians)
        // The last argument is true only when the fitted radius is under 89.5 degrees.
        return GlobeCameraFit(placement.center, placement.zoom, sizeDegrees, sizeDegrees < 89.5)
    }

    /**
     * Returns the zoom that keeps every point inside the inset-reduced view, taken from whichever
     * fit limits it and then lowered by 0.1.
     */
    fun computeZoom(
        geographic: List<FlightOverviewCoordinate>,
        vectors: List<Vec3>,
        center: FlightOverviewCoordinate,
        axis: Vec3,
        geometry: RouteGeometry,
    ): Double {
        val metrics = mapScale(geometry)
        val left = max(0.0, geometry.insets.left)
        val right = max(0.0, geometry.insets.right)
        val top = max(0.0, geometry.insets.top)
        val bottom = max(0.0, geometry.insets.bottom)
        // Usable view size in scaled units, never below 1, so the logarithms in zoomFor stay
        // finite.
        val widthPixels = max(1.0, (geometry.width - right - left) / metrics)
        val heightPixels = max(1.0, (geometry.height - top - bottom) / metrics)
        val halfWidth = widthPixels / 2.0
        val halfHeight = heightPixels / 2.0
        val lon = Math.toRadians(center.longitude)
        val lat = Math.toRadians(center.latitude)
        // Unit east and north directions of the tangent plane at the center; the largest absolute
        // dot products of the points with them are the points' half-extents in that plane.
        val east = Vec3(-sin(lon), cos(lon), 0.0)
        val north = Vec3(
            x = -sin(lat) * cos(lon),
            y = -sin(lat) * sin(lon),
            z = cos(lat),
        )
        var maxEast = vectors.maxOf { abs(it.dot(east)) }
        var maxNorth = vectors.maxOf { abs(it.dot(north)) }
        val hemisphereMinimum = vectors.minOf { it.dot(axis) }
        // Points behind the center's hemisphere need the full globe width.
        if (hemisphereMinimum < 0.0) {
            maxEast = max(maxEast, 1.0)
            maxNorth = max(maxNorth, 1.0)
        }
        // Longitude offsets from the center are wrapped into -180..180 and expressed as a fraction
        // of the world. For example, a point at 170 with the center at -170 gives 340, which wraps
        // to -20 and becomes -0.0556.
        val unwrappedLongitudes = geographic.map {
            val relative = (it.longitude - center.longitude) % 360.0
            when {
                relative > 180.0 -> relative - 360.0
                relative < -180.0 -> relative + 360.0
                else -> relative
            } / 360.0
        }
        val maxRelativeLongitude = unwrappedLongitudes.maxOf { abs(it) }
        val centerY = latToMercatorY(center.latitude)
        val maxYDeltas = geographic.map {
            abs(latToMercatorY(it.latitude) - centerY)
        }.max()
        val globeDx = zoomFor(halfWidth, maxEast, GLOBE_WORLD_SIZE)
        val globeDy = zoomFor(halfHeight, maxNorth, GLOBE_WORLD_SIZE)
        val globeZoom = min(globeDx, globeDy)
        // Up to zoom 5 the globe fit is used as it is, from 6 on the flat fit is used, and in
        // between the smaller of the two is taken.
        val boundedZoom = if (globeZoom <= 5.0) {
            globeZoom
        } else {
            // Flat Web Mercator fit.
            val conservativeZoom = min(
                zoomFor(halfWidth, maxRelativeLongitude, 512.0),
                zoomFor(halfHeight, maxYDeltas, 512.0),
            )
            if (globeZoom >= 6.0) conservativeZoom else min(globeZoom, conservativeZoom)
        }
        // Backs off 0.1 zoom levels so the outermost points do not sit exactly on the view's edge.
        return boundedZoom - 0.1
    }

    /** Web Mercator y of a latitude, normalised so the top is 0 and the bottom is 1. */
    fun latToMercatorY(latitude: Double): Double {
        val clamped = latitude.coerceIn(-85.05112878, 85.05112878)
        val radians = Math.toRadians(clamped)
        // Latitude 0 gives ln(1) = 0 and so y = 0.5, while the clamp latitude gives ln(sec + tan)
        // ≈ π and so y ≈ 0.
        return (1.0 - ln(1.0 / cos(radians) + tan(radians)) / PI) / 2.0
    }

    /** Moves the center vertically so the viewport stays inside the Mercator world at [zoom]. */
    fun clampToView(center: FlightOverviewCoordinate, zoom: Double, geometry: RouteGeometry): FlightOverviewCoordinate {
        val world = 2.0.pow(zoom) * 512.0
        val worldInPixels = mapScale(geometry) * world
        val viewportHeight = geometry.height.coerceAtLeast(1.0)
        // Fraction of the world on each side of the middle that the center may move before the
        // view would show past the world's edge. At zoom 1, scale 1 and height 512 the world is
        // 1024 pixels, so the margin is 0.25 and y must stay within 0.25..0.75. A world no taller
        // than the view gives 0, which pins the center to the equator.
        val margin = ((worldInPixels - viewportHeight) / 2.0 / worldInPixels).coerceAtLeast(0.0)
        val y = latToMercatorY(center.latitude)
        val clampedY = y.coerceIn(0.5 - margin, margin + 0.5)
        return if (clampedY == y) center else {
            FlightOverviewCoordinate(
                latitude = Math.toDegrees(atan(sinh((1.0 - clampedY * 2.0) * PI))),
                longitude = center.longitude,
            )
        }
    }

    /**
     * Non-finite, zero or negative scales fall back to 1.
     */
    fun mapScale(geometry: RouteGeometry): Double =
        geometry.scale.takeIf { it.isFinite() && it > 0.0 } ?: 1.0

    /**
     * Zoom at which an extent of angularExtent world units fits in the available pixels, computed
     * as log2(available / (extent × world)). For example, 256 pixels for a quarter of a 512 world
     * gives log2(2) = 1. A zero extent returns positive infinity, which the callers' min and
     * coerceIn then bound.
     */
    fun zoomFor(available: Double, angularExtent: Double, world: Double): Double =
        if (angularExtent <= 1.0e-12) Double.POSITIVE_INFINITY else ln(available / (angularExtent * world)) / ln(2.0)

    /** Smallest of several enclosing caps around [points]; the radius is in radians. */
    fun fitBounds(points: List<Vec3>): FitResult {
        // One point is its own center with radius 0, and two points are centered on their
        // midpoint.
        if (points.size == 1) return FitResult(points.single(), 0.0)
        if (points.size == 2) return boundingFit(midpointOf(points[0], points[1], points), points)

        // Up to 512 points, the pair with the smallest dot product (the widest angle) is found
        // exactly in O(n²); larger sets use three farthest-point hops instead.
        val endpoints = if (points.size <= 512) {
            var first = points.first()
            var second = points.last()
            var minimumDot = first.dot(second)
            for (i in 0 until points.lastIndex) {
                for (j in i + 1 until points.size) {
                    val dot = points[i].dot(points[j])
                    if (dot < minimumDot) {
                        minimumDot = dot
                        first = points[i]
                        second = points[j]
                    }
                }
            }
            EndpointPair(first, second)
        } else {
            // nearestPoint returns the point with the smallest dot, so each hop moves to the point
            // farthest from the previous one.
            val seed = nearestPoint(points.first(), points)
            val first = nearestPoint(seed, points)
            val second = nearestPoint(first, points)
            EndpointPair(first = second, second = first)
        }

        val candidates = mutableListOf(boundingFit(midpointOf(endpoints.first, endpoints.second, points), points))
        // The normalised sum of the points is also tried as a center, unless that sum is zero.
        points.fold(Vec3.ZERO, Vec3::plus).normalized()?.let { centroid ->
            candidates += boundingFit(centroid, points)
        }
        candidates += refineFit(points, endpoints)
        // refineFit depends on the order in which it visits points, so a pass over
        // WrappedList(points, 1) is kept as an extra candidate.
        candidates += refineFit(WrappedList(points, 1), endpoints)
        // Every candidate's radius comes from boundingFit, so each cap encloses all points and the
        // smallest one wins.
        return candidates.minBy { it.radius }
    }

    /**
     * The radius is the largest angular distance from seed to any point, so the cap always
     * contains them all.
     */
    fun boundingFit(seed: Vec3, points: List<Vec3>): FitResult =
        FitResult(seed, points.maxOf { seed.angularDistance(it) })

    fun midpointOf(first: Vec3, second: Vec3, points: List<Vec3>): Vec3 =
        (first + second).normalized() ?: points.fold(Vec3.ZERO, Vec3::plus).normalized() ?: -first

    fun nearestPoint(seed: Vec3, points: List<Vec3>): Vec3 =
        points.minBy(seed::dot)

    /** Grows a cap point by point, moving its center towards each point outside it along the great circle. */
    fun refineFit(points: List<Vec3>, endpoints: EndpointPair): FitResult {
        var center = midpointOf(endpoints.first, endpoints.second, points)
        var radius = center.angularDistance(endpoints.first).coerceAtLeast(center.angularDistance(endpoints.second))
        for (point in points) {
            val distance = center.angularDistance(point)
            if (distance > radius) {
                // A Ritter-style step: the new radius is halfway between the old one and the
                // point's distance, and the center slides along the great circle by the rest. For
                // example, r = 0.2 and d = 0.6 give a new radius of 0.4 and an interpolation of
                // 1/3, so the center moves 0.2 and the point lands on the new edge.
                radius = (radius + distance) / 2.0
                val interpolation = (distance - radius) / distance
                val angle = center.angularDistance(point)
                if (angle <= 1.0e-12) continue
                val sine = sin(angle)
                center = if (abs(sine) <= 1.0e-12) {
                    (center.scaled(1.0 - interpolation) + point.scaled(interpolation)).normalized() ?: -center
                } else {
                    (center.scaled(sin((1.0 - interpolation) * angle) / sine) +
                        point.scaled(sin(interpolation * angle) / sine)).normalized() ?: center
                }
            }
        }
        // Recomputes the radius over all points, because earlier points may have fallen outside
        // after later moves.
        return boundingFit(center, points)
    }

    /**
     * Like [fitBounds], but when its radius exceeds [maxExactFitDegrees] the center is searched
     * among the points, the closest points of their segments to the origin and the feet of the
     * origin on their triangles. Checks for cancellation on each outer step.
     */
    suspend fun fitAsync(points: ArrayList<Vec3>, maxExactFitDegrees: Double?): FitResult? {
        if (points.isEmpty()) return null
        val boundingFit = fitBounds(points)
        if (maxExactFitDegrees == null || Math.toDegrees(boundingFit.radius) <= maxExactFitDegrees) {
            return boundingFit
        }

        // Looks for the point of the points' convex hull nearest the origin, checking the points
        // themselves, the nearest point of each segment and each triangle foot. Normalised, that
        // point is the direction whose smallest dot with any point is largest, provided the origin
        // lies outside the hull.
        var bestCenter = points.first()
        for (i in points.indices) {
            // Cancellation is checked once per outer index, so a single step can still cost O(n²)
            // work.
            coroutineContext.ensureActive()
            bestCenter = closerPoint(bestCenter, points[i])

            for (j in i + 1 until points.size) {
                var candidate = points[i]
                val edge = points[j] - candidate
                val edgeLengthSquared = edge.dot(edge)
                if (!(edgeLengthSquared <= 1.0e-12)) {
                    // Nearest point of segment i-j to the origin, using the parameter
                    // -a·edge/|edge|² clamped to 0..1; a degenerate segment keeps point i.
                    candidate = candidate + edge.scaled((-candidate.dot(edge) / edgeLengthSquared).coerceIn(0.0, 1.0))
                }
                bestCenter = closerPoint(bestCenter, candidate)

                for (k in j + 1 until points.size) {
                    val a = points[i]
                    val b = points[j]
                    val c = points[k]
                    val ab = b - a
                    val ac = c - a
                    val numeratorX = ab.y * ac.z - ab.z * ac.y
                    val numeratorY = ab.z * ac.x - ab.x * ac.z
                    val numeratorZ = ab.x * ac.y - ab.y * ac.x
                    val denominator = numeratorZ * numeratorZ + (numeratorY * numeratorY + numeratorX * numeratorX)
                    // Foot of the origin on the triangle's plane, kept only if it lies inside the triangle.
                    val circumcenter = if (!(denominator <= 1.0e-12)) {
                        // With the normal n = ab × ac, the origin's foot on the plane is n scaled
                        // by (a·n)/|n|².
                        val factor = (a.z * numeratorZ + (a.y * numeratorY + a.x * numeratorX)) / denominator
                        val foot = Vec3(numeratorX * factor, numeratorY * factor, numeratorZ * factor)
                        val projection = foot - a
                        val abDot = ab.dot(ab)
                        val abAcDot = ab.dot(ac)
                        val acDot = ac.dot(ac)
                        val projectionAbDot = projection.dot(ab)
                        val projectionAcDot = projection.dot(ac)
                        val determinant = abDot * acDot - abAcDot * abAcDot
                        if (!(abs(determinant) <= 1.0e-12)) {
                            // Barycentric weights of the foot relative to a come from the 2×2 Gram
                            // system. All three weights must be at least -1e-12 for the foot to
                            // count as inside the triangle.
                            val firstWeight = (acDot * projectionAbDot - abAcDot * projectionAcDot) / determinant
                            val secondWeight = (abDot * projectionAcDot - abAcDot * projectionAbDot) / determinant
                            if (!(1.0 - firstWeight - secondWeight >= -1.0e-12) || !(firstWeight >= -1.0e-12) ||
                                !(secondWeight >= -1.0e-12)
                            ) {
                                null
                            } else {
                                foot
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    bestCenter = closerPoint(bestCenter, circumcenter)
                }
            }
        }

        // If the best point is the origin, normalized yields null and the fast fit is returned
        // instead.
        val center = bestCenter.normalized() ?: return boundingFit
        return boundingFit(center, points)
    }

    fun closerPoint(best: Vec3, candidate: Vec3?): Vec3 =
        candidate?.takeIf { it.dot(it) < best.dot(best) } ?: best

}
