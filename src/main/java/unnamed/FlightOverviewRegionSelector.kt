/*
 * Groups the endpoints of weighted flight segments into geographic regions and picks one region's
 * points as the map overview. Each distinct endpoint cell starts as its own region, and every pair
 * is scored by its widest angle. A min-heap then processes pairs lazily: popping a pair builds the
 * merged region and pushes it back ranked by its enclosing radius, and popping a merged region
 * commits it. Region indices are never reused, so a queued candidate whose index has left the map
 * is stale and gets dropped. Regions are then weighted by segment support and chosen by request
 * mode, current location or upcoming anchor, with fixed fallbacks when there are no waypoints.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import ru.obletro.domain.location.GeoCoordinateValidator
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min

internal object FlightOverviewRegionSelector {
    /**
     * Cell coordinates are divided by this to get degrees.
     */
    private const val normal_vector_scale = 10_000
    private const val cluster_spread_angle_degrees = 30.0
    /**
     * A hair above 60 so that pairs exactly 60 degrees apart are still accepted.
     */
    private const val maximum_extent_degrees = 60.0000002
    private const val finite_angular_score_epsilon = 1e-7
    private const val geographic_boundary_epsilon_degrees = 1e-7
    private const val barcelona_overview_map_width_degrees = 5.0

    /**
     * Compared against dot products of unit vectors: a dot below this means the two points are
     * more than about 60 degrees apart.
     */
    private val cos60Degrees: Double = cos(Math.toRadians(maximum_extent_degrees))

    private class Segment(
        val start: CellId,
        val end: CellId,
        val weight: Int,
    )

    /**
     * Cells are kept in ascending order, with points and vectors as parallel lists at the same
     * indices; radius is the solver's enclosing radius in degrees and extent the widest pairwise
     * angle.
     */
    private class Region(
        val cells: List<CellId>,
        val points: List<GeoPoint>,
        val vectors: List<UnitVector>,
        val center: UnitVector,
        val radius: Double,
        val extent: Double,
    )

    /**
     * A null region marks a pair not yet merged, ranked by score; a non-null region is a finished
     * merge, ranked by its radius.
     */
    private class Candidate(
        val firstIndex: Int,
        val secondIndex: Int,
        val score: Double,
        val angle: Double,
        val region: Region?,
    )

    private class RegionBuffer(
        val cells: ArrayList<CellId>,
        val points: ArrayList<GeoPoint>,
        val vectors: ArrayList<UnitVector>,
    )

    private data class RegionMatch(
        val region: SupportedRegion,
        val centerDistance: Double,
    )

    private data class SupportedRegion(
        val region: Region,
        val support: Int,
        val dominantScore: Double,
    )

    /**
     * Regions start as one singleton per distinct cell and only grow through merges, so every cell
     * ends up in exactly one returned region.
     */
    private suspend fun selectRegions(segments: List<Segment>): List<Region> {
        // The sorted set removes duplicate endpoints and fixes the initial index order, which
        // later acts as the tie-break between equal pair scores.
        val cellIds = sortedSetOf<CellId>()
        for (segment in segments) {
            currentCoroutineContext().ensureActive()
            cellIds.add(segment.start)
            cellIds.add(segment.end)
        }
        val regions = cellIds.mapTo(ArrayList(cellIds.size)) { cell ->
            val point = GeoPoint(
                latitude = cell.scaledLatitude / normal_vector_scale.toDouble(),
                longitude = cell.scaledLongitude / normal_vector_scale.toDouble(),
            )
            val vector = VectorConverter.toVector(point)
            Region(
                cells = listOf(cell),
                points = listOf(point),
                vectors = listOf(vector),
                center = vector,
                radius = 0.0,
                extent = 0.0,
            )
        }.withIndex().associate { (index, region) -> index to region }
            .toMutableMap()
        val candidateHeap = CandidateHeap()
        for (firstIndex in 0 until regions.size) {
            for (secondIndex in firstIndex + 1 until regions.size) {
                pairCandidate(firstIndex, regions.getValue(firstIndex), secondIndex, regions.getValue(secondIndex))
                    ?.let(candidateHeap::push)
            }
        }

        // New merged regions get indices above all existing ones and never reuse a removed index.
        var nextRegionIndex = regions.size
        while (true) {
            currentCoroutineContext().ensureActive()
            // The loop ends only when the heap is empty, so every candidate, including stale ones,
            // is popped once.
            val candidate = candidateHeap.pop() ?: break
            nextRegionIndex = addCandidate(
                candidate = candidate,
                nextRegionIndex = nextRegionIndex,
                regions = regions,
                candidateHeap = candidateHeap,
            )
        }
        // Sorting by cell lists makes the output order, and so firstOrNull and tie-breaks
        // downstream, independent of merge order.
        return regions.values.sortedWith { first, second -> compareRegions(first, second) }
    }

    // Binary heap whose root is the candidate with the highest priority.
    private class CandidateHeap {
        private val heap = ArrayList<Candidate>()

        /**
         * Sift-up: swaps the new entry with its parent while it outranks it.
         */
        fun push(candidate: Candidate) {
            heap.add(candidate)
            var currentIndex = heap.lastIndex
            while (currentIndex > 0) {
                val parentIndex = (currentIndex - 1) / 2
                if (!isHigherPriority(heap[currentIndex], heap[parentIndex])) {
                    break
                }
                heap[currentIndex] = heap[parentIndex].also {
                    heap[parentIndex] = heap[currentIndex]
                }
                currentIndex = parentIndex
            }
        }

        fun pop(): Candidate? {
            if (heap.isEmpty()) {
                return null
            }
            // With one element, removing the last entry empties the list, so the generic path
            // could not write the moved element back into slot 0.
            if (heap.size == 1) {
                return heap.removeAt(heap.lastIndex)
            }

            val result = heap[0]
            // The last entry moves to the root and is sifted down by swapping it with its
            // higher-priority child.
            heap[0] = heap.removeAt(heap.lastIndex)

            var currentIndex = 0
            while (true) {
                val childIndex = bestChildIndex(currentIndex) ?: break
                if (!isHigherPriority(heap[childIndex], heap[currentIndex])) {
                    break
                }
                heap[currentIndex] = heap[childIndex].also { heap[childIndex] = heap[currentIndex] }
                currentIndex = childIndex
            }
            return result
        }

        /**
         * Returns the left child unless a right child exists and outranks it; null means the index
         * is a leaf.
         */
        private fun bestChildIndex(index: Int): Int? {
            val leftIndex = index * 2 + 1
            if (leftIndex >= heap.size) {
                return null
            }
            val rightIndex = leftIndex + 1
            return if (rightIndex < heap.size && isHigherPriority(heap[rightIndex], heap[leftIndex])) {
                rightIndex
            } else {
                leftIndex
            }
        }
    }

    private suspend fun addCandidate(
        candidate: Candidate,
        nextRegionIndex: Int,
        regions: MutableMap<Int, Region>,
        candidateHeap: CandidateHeap,
    ): Int {
        // A missing index means that region was already merged away, so the candidate is stale and
        // ignored.
        val first = regions[candidate.firstIndex] ?: return nextRegionIndex
        val second = regions[candidate.secondIndex] ?: return nextRegionIndex
        val region = candidate.region

        // A pending pair is turned into a merge attempt and pushed back; a finished merge is
        // committed and uses up the next index.
        return when {
            region != null -> {
                matchOtherRegions(candidate, region, nextRegionIndex, regions, candidateHeap)
                nextRegionIndex + 1
            }
            else -> {
                mergeCandidate(candidate, first, second)?.let(candidateHeap::push)
                nextRegionIndex
            }
        }
    }

    private suspend fun matchOtherRegions(
        candidate: Candidate,
        region: Region,
        nextRegionIndex: Int,
        regions: MutableMap<Int, Region>,
        candidateHeap: CandidateHeap,
    ) {
        // Both source regions are removed before the new one is paired, so it is never paired with
        // its own parts.
        regions.remove(candidate.firstIndex)
        regions.remove(candidate.secondIndex)
        regions[nextRegionIndex] = region

        for ((otherIndex, otherRegion) in regions) {
            if (otherIndex == nextRegionIndex) {
                continue
            }
            pairCandidate(nextRegionIndex, region, otherIndex, otherRegion)
                ?.let(candidateHeap::push)
        }
    }

    /**
     * Returns null when any point of one region lies more than about 60 degrees from any point of
     * the other.
     */
    private suspend fun pairCandidate(
        firstIndex: Int,
        first: Region,
        secondIndex: Int,
        second: Region,
    ): Candidate? {
        currentCoroutineContext().ensureActive()

        // Cheap rejection before the all-pairs loop: e.g. centers 100 degrees apart with radii 10
        // and 20 leave 70 > 60, so the pair is dropped.
        val centerDistance = Math.toDegrees(first.center.angleTo(second.center))
        if (centerDistance - (first.radius + second.radius) > maximum_extent_degrees) {
            return null
        }

        // Tracks the smallest dot product, which is the widest angle between the two point sets.
        var minimumDot = 1.0
        for (firstVector in first.vectors) {
            for (secondVector in second.vectors) {
                val dot = firstVector.dot(secondVector)
                if (dot < cos60Degrees) {
                    return null
                }
                if (dot < minimumDot) {
                    minimumDot = dot
                }
            }
        }

        // The clamp keeps rounding just outside [-1, 1] from making acos return NaN.
        val angle = Math.toDegrees(acos(minimumDot.coerceIn(-1.0, 1.0)))
        // The pair's extent is never smaller than either region's own widest angle.
        val extent = max(first.extent, max(second.extent, angle))
        // Half the widest angle, e.g. points 10 degrees apart score 5 minus the epsilon; the
        // epsilon nudges the estimate just below that value, and the floor keeps identical points
        // at 0.
        val score = (extent / 2.0 - finite_angular_score_epsilon).coerceAtLeast(0.0)
        return Candidate(
            firstIndex = firstIndex,
            secondIndex = secondIndex,
            score = score,
            angle = extent,
            region = null,
        )
    }

    /**
     * Builds the merged region and returns it as a finished candidate, or null when the solver
     * finds no bound or the bound is wider than 30 degrees.
     */
    private suspend fun mergeCandidate(
        candidate: Candidate,
        first: Region,
        second: Region,
    ): Candidate? {
        val buffer = RegionBuffer(
            cells = ArrayList(first.cells.size + second.cells.size),
            points = ArrayList(first.cells.size + second.cells.size),
            vectors = ArrayList(first.cells.size + second.cells.size),
        )
        var firstReadIndex = 0
        var secondReadIndex = 0

        // Two-way merge of sorted cell lists, so the result stays sorted; a cell present in both
        // is copied once, from the first region.
        while (firstReadIndex < first.cells.size && secondReadIndex < second.cells.size) {
            val firstCell = first.cells[firstReadIndex]
            val secondCell = second.cells[secondReadIndex]

            when {
                firstCell < secondCell -> copyRegionAt(buffer, first, firstReadIndex++)
                secondCell < firstCell -> copyRegionAt(buffer, second, secondReadIndex++)
                else -> {
                    copyRegionAt(buffer, first, firstReadIndex++)
                    secondReadIndex++
                }
            }
        }
        while (firstReadIndex < first.cells.size) {
            copyRegionAt(buffer, first, firstReadIndex++)
        }
        while (secondReadIndex < second.cells.size) {
            copyRegionAt(buffer, second, secondReadIndex++)
        }

        currentCoroutineContext().ensureActive()

        // The merged region's center and radius come from this bound rather than from the pair
        // estimate.
        val bound = DistanceSolver.solve(
            vectors = buffer.vectors,
            clusterSpreadAngleDegrees = cluster_spread_angle_degrees,
        ) ?: return null
        currentCoroutineContext().ensureActive()
        val extent = Math.toDegrees(bound.radians)
        if (extent > cluster_spread_angle_degrees + geographic_boundary_epsilon_degrees) {
            return null
        }

        // The candidate keeps the pair's indices so the commit step can remove both source
        // regions; its priority becomes the bound radius.
        return Candidate(
            firstIndex = candidate.firstIndex,
            secondIndex = candidate.secondIndex,
            score = candidate.score,
            angle = candidate.angle,
            region = Region(
                cells = buffer.cells,
                points = buffer.points,
                vectors = buffer.vectors,
                center = bound.vector,
                radius = extent,
                extent = candidate.angle,
            ),
        )
    }

    private fun copyRegionAt(
        buffer: RegionBuffer,
        source: Region,
        index: Int,
    ) {
        buffer.cells.add(source.cells[index])
        buffer.points.add(source.points[index])
        buffer.vectors.add(source.vectors[index])
    }

    /**
     * With no waypoints there are no regions, and the result falls back to the valid current
     * location if requested, then the home location, then a fixed constant point.
     */
    suspend fun computeOverview(
        waypoints: List<Waypoint>,
        request: OverviewRequest,
    ): OverviewResult? {
        // Negative weights count as zero in support and target sums.
        val segments = waypoints.mapTo(ArrayList(waypoints.size)) { waypoint ->
            currentCoroutineContext().ensureActive()
            Segment(
                start = CoordinateScaler.toScaledCoordinates(waypoint.start.latitude, waypoint.start.longitude),
                end = CoordinateScaler.toScaledCoordinates(waypoint.end.latitude, waypoint.end.longitude),
                weight = waypoint.weight.coerceAtLeast(0),
            )
        }
        val regions = selectRegions(segments)
        if (regions.isEmpty()) {
            if (request.useCurrentLocation) {
                request.currentLocation.normalizeLatLng()?.let { current ->
                    return OverviewResult(listOf(current), ResultReason.EmptyCurrentLocation, null, null)
                }
            }
            request.home?.location.normalizeLatLng()?.let { home ->
                return OverviewResult(listOf(home), ResultReason.EmptyHomeAirport, null, null)
            }
            return OverviewResult(listOf(OverviewRequest.barcelonaHq), ResultReason.BarcelonaHq, null, null)
        }
        return chooseOverviewRegion(segments, regions, request)
    }

    /**
     * Every region is scored by the weight of segments touching it; the mode then decides which
     * region's points are returned.
     */
    private suspend fun chooseOverviewRegion(
        segments: List<Segment>,
        regions: List<Region>,
        request: OverviewRequest,
    ): OverviewResult? {
        val totalWeight = segments.sumOf { it.weight }
        // Target is 10% of the total weight rounded up and clamped to 2..10, e.g. 35 gives 4, 5
        // gives 2, 200 gives 10; zero total weight gives 0.
        val targetWeight = if (totalWeight <= 0) {
            0
        } else {
            ceil(totalWeight * 0.10).toInt().coerceIn(2, 10)
        }

        val supported = regions.mapTo(ArrayList(regions.size)) { region ->
            currentCoroutineContext().ensureActive()
            // A segment counts toward a region when either endpoint lies in it, and it counts only
            // once even if both do.
            val regionCells = region.cells.toSet()
            val support = segments.sumOf { segment ->
                currentCoroutineContext().ensureActive()
                if (segment.start in regionCells || segment.end in regionCells) segment.weight else 0
            }
            val coverage = if (totalWeight > 0) support.toDouble() / totalWeight.toDouble() else 0.0
            // E.g. 30 of 40 weight with a 8-degree radius scores 75 - 2 = 73, so wider regions pay
            // a small penalty.
            SupportedRegion(
                region = region,
                support = support,
                dominantScore = 100.0 * coverage - region.radius * 0.25,
            )
        }

        return when (request.mode) {
            OverviewMode.Dominant -> {
                if (request.useCurrentLocation) {
                    request.currentLocation.normalizeLatLng()?.let { current ->
                        val currentVector = VectorConverter.toVector(current)
                        // Among near regions the highest support wins, then the closer center,
                        // then the smaller radius.
                        val nearest = supported.mapNotNull { supportedRegion ->
                            val centerDistance = Math.toDegrees(currentVector.angleTo(supportedRegion.region.center))
                            // A region is near when the current location lies within its radius
                            // plus a 5-degree margin.
                            if (centerDistance <= supportedRegion.region.radius + barcelona_overview_map_width_degrees + geographic_boundary_epsilon_degrees) {
                                RegionMatch(supportedRegion, centerDistance)
                            } else {
                                null
                            }
                        }.maxWithOrNull(
                            compareBy<RegionMatch>(
                                { it.region.support },
                                { -it.centerDistance },
                                { -it.region.region.radius },
                            ),
                        )
                        // A near region is used only if it meets the target weight; otherwise the
                        // dominant region is chosen below.
                        if (nearest != null && nearest.region.support >= targetWeight) {
                            return nearest.region.toOverviewResult(ResultReason.CurrentLocation, targetWeight)
                        }
                    }
                }

                // minWith cannot meet an empty list here, because computeOverview returns early
                // when no regions exist.
                supported.minWith { first, second -> compareDominantRegions(first, second) }
                    .toOverviewResult(ResultReason.DominantOverview, targetWeight)
            }

            OverviewMode.UpcomingAnchor -> {
                // The anchor is normalized and mapped to a cell, then the first region in sorted
                // order holding that exact cell is used.
                val upcomingAirport = request.anchor.normalizeLatLng()
                val upcomingCell = upcomingAirport
                    ?.let { CoordinateScaler.toScaledCoordinates(it.latitude, it.longitude) }
                val containingRegion = upcomingCell?.let { cell ->
                    supported.firstOrNull { cell in it.region.cells }
                }
                if (containingRegion != null) {
                    return containingRegion.toOverviewResult(ResultReason.NextActionAirport, targetWeight)
                }

                supported.minWith { first, second -> compareDominantRegions(first, second) }
                    .toOverviewResult(ResultReason.UpcomingAnchorMissing, targetWeight)
            }
        }
    }

    /**
     * Returns all points of the region as the overview positions.
     */
    private fun SupportedRegion.toOverviewResult(
        reason: ResultReason,
        targetWeight: Int,
    ): OverviewResult {
        return OverviewResult(
            positions = region.points,
            reason = reason,
            support = support,
            targetWeight = targetWeight,
        )
    }

    // Returns null for invalid coordinates and wraps the longitude into [-180, 180).
    private fun GeoPoint?.normalizeLatLng(): GeoPoint? {
        val value = this ?: return null
        if (!GeoCoordinateValidator.isValid(value.latitude, value.longitude)) {
            return null
        }
        // Kotlin's % keeps the sign of the dividend, so negative longitudes stay negative and the
        // branches below shift by 360 into range.
        val wrappedLongitude = value.longitude % 360.0
        val normalizedLongitude = when {
            wrappedLongitude < -180.0 -> wrappedLongitude + 360.0
            wrappedLongitude >= 180.0 -> wrappedLongitude - 360.0
            else -> wrappedLongitude
        }
        return GeoPoint(
            latitude = value.latitude,
            longitude = normalizedLongitude,
        )
    }

    // Lower score wins; on a tie, pending pairs go before merged regions.
    private fun isHigherPriority(
        first: Candidate,
        second: Candidate,
    ): Boolean {
        // Pending pairs use their score and merged regions their radius, so both kinds share one
        // scale; differences within the epsilon count as ties.
        val scoreDelta = (first.region?.radius ?: first.score) - (second.region?.radius ?: second.score)
        if (abs(scoreDelta) > finite_angular_score_epsilon) {
            return scoreDelta < 0
        }

        // Two pending pairs tie-break by first index, then by second index.
        if (first.region == null && second.region == null) {
            return (first.firstIndex.compareTo(second.firstIndex)
                .takeIf { it != 0 }
                ?: first.secondIndex.compareTo(second.secondIndex)) < 0
        }
        // On a tie, a pending pair goes first, so its merge is computed before an equal-cost
        // merged region is committed.
        if (first.region == null) {
            return true
        }
        if (second.region == null) {
            return false
        }

        return compareRegions(first.region, second.region) < 0
    }

    /**
     * Lexicographic order over the sorted cell lists; when one list is a prefix of the other, the
     * shorter one sorts first.
     */
    private fun compareRegions(
        first: Region,
        second: Region,
    ): Int {
        for (index in 0 until min(first.cells.size, second.cells.size)) {
            val comparison = first.cells[index].compareTo(second.cells[index])
            if (comparison != 0) {
                return comparison
            }
        }
        return first.cells.size.compareTo(second.cells.size)
    }

    /**
     * Orders by descending dominant score, then descending support, then cell lists, so minWith
     * picks the best region.
     */
    private fun compareDominantRegions(
        first: SupportedRegion,
        second: SupportedRegion,
    ): Int {
        val scoreDelta = first.dominantScore - second.dominantScore
        if (abs(scoreDelta) > finite_angular_score_epsilon) {
            // Negating the sign makes the higher score sort first.
            return -scoreDelta.compareTo(0.0)
        }
        if (first.support != second.support) {
            return second.support.compareTo(first.support)
        }
        return compareRegions(first.region, second.region)
    }
}
