/*
 * Turns pairs of geographic coordinates into projected route segments and scrolls a paged state to
 * a month. Segments either follow great circles or are straight lines split where they cross the
 * antimeridian. buildSegments projects each endpoint with Source2.project, using the same
 * orientation and year throughout, and collects the results in points, two per route in input
 * order. Each route's line pieces are paired with an intensity from the caller's function.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

internal class RouteSegmentBuilder {
    suspend fun loadIndex(index: IntPairState, year: Int, yearRange: IntRange, displayedMonth: CalendarMonth) {
        // This is the zero-based count of months from the start of yearRange: year =
        // yearRange.first + 2 with month 3 gives 2 * 12 + 3 - 1 = 26.
        val selection =
            (year - yearRange.first) * 12 + displayedMonth.month - 1
        val entry = FiledStartHandler(index, selection, 0, null)
        index.scroll(MutationPriority.Default, entry)
    }

    private suspend fun refresh(updateSource: ApplyTiming, partyBoundary: CompletionHandle, autoplayIndex: Int, index: StepTarget) {
        do {
            val newSelection = when (updateSource) {
                ApplyTiming.APPLY_NOW -> if (partyBoundary.isComplete()) Int.MAX_VALUE else autoplayIndex
                else -> Int.MAX_VALUE
            }
            val suspend = if (newSelection == Int.MAX_VALUE) {
                awaitStep(FrameStep(index, newSelection, 0))
            } else {
                coroutineContext.stepClock.withStep(FrameStep(index, newSelection, 1))
            }
        } while (suspend)
    }

    suspend fun buildSegments(
        routes: List<Pair<LatLng2, LatLng2>>,
        orientation: Int,
        year: Int,
        globeCoordinatePolicy: ImageList,
        intensityForIndex: (index: Int) -> Number
    ): RouteSegments {
        val paths = ArrayList<ArrowSegment>(routes.size)
        val points = ArrayList<PointF2>(routes.size * 2)
        for ((i, route) in routes.withIndex()) {
            val p0 = route.first
            val p1 = route.second
            val fp0 = Source2.project(p0.latitude, p0.longitude, orientation, year)
            val fp1 = Source2.project(p1.latitude, p1.longitude, orientation, year)
            points.add(fp0)
            points.add(fp1)
            val segment: List<List<PointF2>> = when (globeCoordinatePolicy) {
                ImageList.SPHERICAL -> {
                    val polygonPoints = greatCircleSegments(
                        FlightRoutePoint(p0.latitude, p0.longitude),
                        FlightRoutePoint(p1.latitude, p1.longitude),
                        24
                    )
                    // Empty pieces from greatCircleSegments are dropped, so a route can end up
                    // with fewer pieces than were returned.
                    polygonPoints.mapNotNull { it.takeIf { it.isNotEmpty() }?.map {
                        Source2.project(it.latitude, it.longitude, orientation, year)
                    } }
                }
                ImageList.CYLINDRICAL -> {
                    var lon1 = p1.longitude
                    val diff = lon1 - p0.longitude
                    if (abs(diff) > 180) {
                        // The route crosses the antimeridian: split it into two parts at the map edge
                        var center = p0.longitude
                        // Example: p0 at longitude 170 and p1 at -170 give diff -340, so center
                        // becomes -190, delta is 20, the distance to the edge is 10 and the ratio
                        // is 0.5. The crossing latitude is then the midpoint, and the route splits
                        // into fp0 to longitude 180 and longitude -180 to fp1.
                        if (diff > 180) lon1 -= 360
                        else if (p0.longitude - lon1 > 180) center -= 360

                        val delta = (lon1 - center)

                        val distToRightEdge = (if (center > 0) 180.0 else -180.0) - center
                        val ratio = distToRightEdge / delta
                        val interpolatedLat = p0.latitude + ((p1.latitude - p0.latitude) * ratio)

                        // maxLat is passed as a longitude: the map edge on p0's side, with the
                        // opposite edge used to start the second piece.
                        val maxLat = if (p0.longitude > 0) 180.0 else -180.0
                        val homeEdge = Source2.project(interpolatedLat, maxLat, orientation, year)
                        val awayEdge = Source2.project(interpolatedLat, -maxLat, orientation, year)

                        listOf(
                            listOf(fp0, homeEdge),
                            listOf(awayEdge, fp1)
                        )
                    } else {
                        listOf(listOf(fp0, fp1))
                    }
                }
            }
            // Number.toInt truncates fractional intensities.
            val road = ArrowSegment(segment, intensityForIndex(i).toInt())
            paths.add(road)
        }

        return RouteSegments(paths, points, globeCoordinatePolicy)
    }
}
