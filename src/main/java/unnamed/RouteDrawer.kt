/*
 * Draws routes on a Compose canvas in two styles: a single bent curve between screen points, or a
 * great-circle arc between geographic points projected through GeoProjection. Both methods rewind
 * and reuse the caller's Path before each draw, so afterwards it holds only the last route.
 * Geodesic routes are sampled as 51 points and cut wherever they cross ±180° longitude, and each
 * part is stroked separately at 3.5 px.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import ru.obletro.domain.location.LocationInfo

object RouteDrawer {

    /**
     * Equality is the generated one on from and to. The custom hashCode adds only a constant term,
     * so equal points still hash alike.
     */
    @Stable
    data class Point(
        val from: LocationInfo,
        val to: LocationInfo
    ) {
        // The visit count is always zero, but it is still part of the hash and the text form
        override fun hashCode(): Int = (from.hashCode() * 31 + to.hashCode()) * 31 + 0.hashCode()

        override fun toString(): String = "Point(from=$from, to=$to, visits=0)"
    }

    /**
     * Each Triple is a start, an end and the index passed to colorProvider.
     */
    @JvmStatic
    fun drawCurvedLines(
        scope: DrawScope,
        linesPath: Path,
        mapPoints: List<Triple<ScreenPoint, ScreenPoint, Int>>,
        colorProvider: (Int) -> Color
    ) {
        val lineWidth = 3.5f
        val stroke = Stroke(width = lineWidth)

        mapPoints.forEach { (start, end, index) ->
            linesPath.rewind()
            linesPath.moveTo(start.x, start.y)

            val midX = (end.x - start.x) / 2 + start.x
            val midY = (end.y - start.y) / 2 + start.y

            // The bend side follows the left end, or the upper end when both share the same x
            val controlPoint = when {
                // Choosing by position rather than by argument order makes A→B and B→A bend to the
                // same side.
                start.x < end.x -> start
                start.x == end.x && start.y < end.y -> start
                else -> end
            }

            val deltaX = midX - controlPoint.x
            val deltaY = midY - controlPoint.y

            // Bend height is 1.25 times the horizontal half-span, clamped to 20..80 px: a
            // half-span of 10 gives 20, 40 gives 50 and 100 gives 80, while a vertical line gets
            // 20.
            val arcHeight = (abs(deltaX) * 1.25f).coerceIn(20f, 80f)
            val angle = atan2(deltaY.toDouble(), deltaX.toDouble())
            val arcAngle = Math.toRadians(angle * (180 / PI) - 90)

            // For start (0,0) and end (100,0): delta (50,0), angle 0, arc angle −90° and height
            // 62.5 give the arc point (50,−62.5), above the line on screen.
            val arcX = (cos(arcAngle) * arcHeight + midX).toFloat()
            val arcY = (sin(arcAngle) * arcHeight + midY).toFloat()

            linesPath.cubicTo(
                start.x, start.y,
                arcX, arcY,
                end.x, end.y
            )

            val color = colorProvider(index)
            scope.drawPath(
                path = linesPath,
                color = color,
                style = stroke
            )
        }
    }

    /**
     * canvasWidth and canvasHeight go only to GeoProjection.toScreenPoint, and colorProvider is
     * called only with 0, for every part of every route.
     */
    @JvmStatic
    fun drawGeodesicRoutes(
        scope: DrawScope,
        linesPath: Path,
        mapPoints: List<Point>,
        canvasWidth: Int,
        canvasHeight: Int,
        colorProvider: (Int) -> Color
    ) {
        val lineWidth = 3.5f
        val stroke = Stroke(width = lineWidth)
        val segments = 50

        mapPoints.forEach { segment ->
            val arcPoints = mutableListOf<LocationInfo>()
            val start = segment.from
            val end = segment.to

            val lat1 = PI * start.latitude / 180
            val lon1 = PI * start.longitude / 180
            val lat2 = PI * end.latitude / 180
            val lon2 = PI * end.longitude / 180

            // Haversine formula: a is sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2), and
            // angularDistance is the central angle in radians.
            val dLat = lat2 - lat1
            val dLon = lon2 - lon1
            val a = sin(dLat / 2).let { it * it } +
                    sin(dLon / 2).let { it * (it * (cos(lat1) * cos(lat2))) }
            val angularDistance = 2 * atan2(sqrt(a), sqrt(1 - a))

            // Below 0.0001 rad, roughly 0.6 km on Earth, just the two ends are used. This also
            // keeps the divisions by sin(angularDistance) away from zero when both points are
            // equal.
            val routePoints = if (angularDistance < 0.0001) {
                listOf(segment.from, segment.to)
            } else {
                // Great-circle interpolation between the two ends
                for (i in 0..segments) {
                    val f = i.toDouble() / segments
                    val A = sin((1 - f) * angularDistance) / sin(angularDistance)
                    val B = sin(f * angularDistance) / sin(angularDistance)

                    // Mixes the two ends as unit vectors on the sphere and converts the result
                    // back. atan2 returns longitude in −180..180, which is why the split below is
                    // needed.
                    val x = A * cos(lat1) * cos(lon1) + B * cos(lat2) * cos(lon2)
                    val y = A * cos(lat1) * sin(lon1) + B * cos(lat2) * sin(lon2)
                    val z = A * sin(lat1) + B * sin(lat2)

                    val newLat = atan2(z, sqrt(x * x + y * y))
                    val newLon = atan2(y, x)

                    arcPoints.add(
                        LocationInfo(
                            latitude = newLat * 180 / PI,
                            longitude = newLon * 180 / PI
                        )
                    )
                }
                arcPoints
            }

            // Split the route where it crosses the antimeridian, so no line spans the whole map
            val segmentsToRender: List<List<LocationInfo>> =
                if (routePoints.size <= 1) listOf(routePoints)
                else {
                    val result = mutableListOf<List<LocationInfo>>()
                    val currentPart = mutableListOf<LocationInfo>()
                    for (i in routePoints.indices) {
                        val elem = routePoints[i]
                        if (i > 0) {
                            val last = routePoints[i - 1]
                            // A jump of more than 180° between neighbours means the arc went
                            // across ±180 rather than the long way round the map.
                            if (abs(elem.longitude - last.longitude) > 180) {
                                var lastLon = last.longitude
                                var endLon = elem.longitude
                                if (endLon - lastLon > 180) {
                                    endLon -= 360
                                } else if (lastLon - endLon > 180) {
                                    lastLon -= 360
                                }

                                // After one end is shifted by 360, the longitudes are continuous.
                                // For last 170 and elem −170, lastLon becomes −190, so ratio =
                                // (−180 + 190) / (−170 + 190) = 0.5 and the crossing latitude lies
                                // halfway between the two.
                                val ratio = ((if (lastLon > 0) 180.0 else -180.0) - lastLon) / (endLon - lastLon)
                                val startLat = (elem.latitude - last.latitude) * ratio + last.latitude
                                val startLon = if (last.longitude > 0) 180.0 else -180.0

                                // The crossing point ends this part at ±180 and, with its sign
                                // flipped, starts the next part on the opposite edge.
                                currentPart.add(LocationInfo(startLat, startLon))
                                // toList copies the part, so clearing currentPart next leaves the
                                // stored piece intact.
                                result.add(currentPart.toList())
                                currentPart.clear()
                                currentPart.add(LocationInfo(startLat, -startLon))
                            }
                        }
                        currentPart.add(elem)
                    }
                    if (currentPart.isNotEmpty()) {
                        result.add(currentPart.toList())
                    }
                    result
                }

            segmentsToRender.forEach { points ->
                if (points.isNotEmpty()) {
                    linesPath.rewind()

                    val firstPoint = GeoProjection.toScreenPoint(
                        points.first().latitude,
                        points.first().longitude,
                        canvasWidth,
                        canvasHeight
                    )

                    linesPath.moveTo(firstPoint.x, firstPoint.y)

                    points.drop(1).forEach { point ->
                        val mapped = GeoProjection.toScreenPoint(
                            point.latitude,
                            point.longitude,
                            canvasWidth,
                            canvasHeight
                        )
                        linesPath.lineTo(mapped.x, mapped.y)
                    }

                    val color = colorProvider(0)
                    scope.drawPath(
                        path = linesPath,
                        color = color,
                        style = stroke
                    )
                }
            }
        }
    }
}
