/*
 * Groups the endpoints of flight routes into regions on the sphere, then picks one region and
 * returns its points with a label that says how it was chosen. selectOverviewRegion turns routes
 * into weighted requests. clusterRegions starts with one region per distinct endpoint and merges
 * the cheapest pair first from a heap. A pair is first queued with a lower-bound score; when it is
 * popped, it is resolved into a merged region and queued again under its real radius.
 * chooseCandidate scores the final regions by weighted route coverage, then applies the context's
 * intent and its location fallbacks.
 */
package unnamed

import java.util.Collections
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.sign
import kotlinx.coroutines.ensureActive

/**
 * Holds no mutable state, so each clustering run builds its own cluster map and heap.
 */
object RegionSelector {
    /**
     * Returns null for a null or invalid coordinate; otherwise keeps the latitude and wraps the
     * longitude into the range [-180, 180).
     */
    fun normalizeLatLng(coordinate: FlightOverviewCoordinate?): FlightOverviewCoordinate? {
        return coordinate?.takeIf { it.isValid() }
            ?.let {
                // Kotlin's % keeps the sign of the dividend, so -190 % 360 is -190, which becomes
                // 170 below; 190 becomes -170; 540 % 360 is 180, which becomes -180.
                var longitude = it.longitude % 360.0
                if (longitude < -180.0) {
                    longitude += 360.0
                } else if (longitude >= 180.0) {
                    longitude -= 360.0
                }
                FlightOverviewCoordinate(
                    latitude = it.latitude,
                    longitude = longitude,
                )
            }
    }

    /**
     * Порядок пар в куче: сначала пара с меньшим радиусом готового региона
     * (или с меньшей оценкой, если регион еще не рассчитан)
     */
    fun isMergeBefore(left: RegionMerge, right: RegionMerge): Boolean {
        // The sort key is the real radius once the merged region exists, and the lower-bound score
        // before that, so both kinds of entry are ranked on the same degree scale; differences
        // within 1e-7 count as ties.
        val delta = (left.mergedRegion?.radius ?: left.score) - (right.mergedRegion?.radius ?: right.score)
        if (abs(delta) > 1e-7) {
            return delta < 0.0
        }

        val leftRegion = left.mergedRegion
        val rightRegion = right.mergedRegion
        // When two unresolved pairs tie, the one with the lower first id comes first, then the one
        // with the lower second id, which gives a fixed order.
        if (leftRegion == null && rightRegion == null) {
            val byFirst = left.firstClusterId.compareTo(right.firstClusterId)
            val result = if (byFirst == 0) left.secondClusterId.compareTo(right.secondClusterId) else byFirst
            return result < 0
        }
        // When only one side is resolved, the unresolved pair comes first, so it gets computed
        // before a resolved pair with the same key is committed.
        if (leftRegion == null) {
            return true
        }
        if (rightRegion == null) {
            return false
        }
        return compareRegions(leftRegion, rightRegion) < 0
    }

    /**
     * Compares regions by their sorted key lists, element by element; when one list is a prefix of
     * the other, the shorter list sorts first.
     */
    private fun compareRegions(
        left: Region,
        right: Region,
    ): Int {
        val count = minOf(left.keys.size, right.keys.size)
        for (index in 0 until count) {
            val result = left.keys[index].compareTo(right.keys[index])
            if (result != 0) {
                return result
            }
        }
        return left.keys.size.compareTo(right.keys.size)
    }

    /**
     * Copies the key, coordinate and vector at one index together, so the three parallel lists
     * stay aligned.
     */
    private fun appendRegionPoint(
        keys: ArrayList<GridKey>,
        region: Region,
        coords: ArrayList<FlightOverviewCoordinate>,
        vectors: ArrayList<Vec3>,
        index: Int,
    ) {
        keys.add(region.keys[index])
        coords.add(region.coords[index])
        vectors.add(region.vectors[index])
    }

    /**
     * Алгоритм:
     * 1. Каждый аэропорт становится отдельным регионом.
     * 2. Все пары аэропортов сортируются по дуговому расстоянию.
     * 3. Берется самая дешевая пара.
     * 4. Если точка регионов укладывается в лимит углового расстояния — регионы склеиваются.
     * 5. После объединения пары перестраиваются.
     *
     * В случае, когда валидное объединение невозможно, склейка не происходит.
     * В этом случае каждый отдельно взятый регион считается самостоятельным.
     */
    private suspend fun clusterRegions(requests: List<Request>): List<Region> {
        // Создаем изначальную "нулевую" кластеризацию, которая содержит в себе только аэропорты
        val endpoints = sortedSetOf<GridKey>()
        // The sorted set removes duplicate endpoints, so a shared airport becomes a single
        // starting region, and ids follow GridKey order.
        for (request in requests) {
            coroutineContext.ensureActive()
            endpoints.add(request.from)
            endpoints.add(request.to)
        }
        // Each starting region holds one point, with center equal to its vector and zero radius
        // and spread; mapIndexed gives ids 0..n-1, which become the keys of the mutable cluster
        // map.
        val clusters = endpoints
            .map { endpoint ->
                val coordinate = FlightOverviewCoordinate(
                    latitude = endpoint.latE4 / 10000.0,
                    longitude = endpoint.lngE4 / 10000.0,
                )

                val vector = coordinate.toVec3()
                Region(
                    keys = listOf(endpoint),
                    coords = listOf(coordinate),
                    vectors = listOf(vector),
                    center = vector,
                    radius = 0.0,
                    spread = 0.0,
                )
            }.mapIndexed(::Pair).toMap(mutableMapOf())

        // Первоначально создаем дерево бинарной кучи для кластеров. собираем настоящий min-heap
        val pairQueue = MinHeap()

        // Вносим все возможные варианты объединений в общий обобщенный min heap
        for (leftIndex in (0..<clusters.size)) {
            // Queues every unordered pair once, with the lower id always first; pairs that
            // tryMergePair rejects are never queued.
            for (rightIndex in (leftIndex + 1..<clusters.size)) {
                val left = clusters.getValue(leftIndex)
                val right = clusters.getValue(rightIndex)
                tryMergePair(leftIndex, left, rightIndex, right)?.let(pairQueue::insert)
            }
        }

        // New merged regions get ids from here upward, so they never reuse the id of a starting
        // region or an earlier merge.
        var nextClusterId = clusters.size
        // Ends when the heap is empty; each pass either drops a stale entry, swaps a pair for its
        // resolved form, or commits a merge. With no requests there are no clusters, and the
        // result is empty.
        while (true) {
            coroutineContext.ensureActive()
            // Достаем минимальное состояние объединения региона
            val mergeEntry = pairQueue.extractMin() ?: break
            nextClusterId = mergeNodes(
                mergeEntry, nextClusterId, clusters, pairQueue
            )
        }

        // The surviving regions come back ordered by their key lists, so the output order does not
        // depend on map iteration.
        return clusters.values.sortedWith(::compareRegions)
    }

    /**
     * Cheaply decides whether two regions could ever share one region, and returns an unresolved
     * merge entry scored by its spread, or null.
     */
    private suspend fun tryMergePair(
        leftId: Int,
        left: Region,
        rightId: Int,
        right: Region,
    ): RegionMerge? {
        coroutineContext.ensureActive()
        val centerAngleDeg = Math.toDegrees(left.center.angleTo(right.center))
        // The center angle minus both radii is a lower bound on the distance between any point of
        // one region and any point of the other. If that bound is over 60 degrees, every cross
        // pair is too far apart, so the exact check is skipped.
        if (centerAngleDeg - (left.radius + right.radius) > 60.000_0002) {
            return null
        }

        // The exact check rejects the pair as soon as any cross pair of unit vectors has a dot
        // product below the cosine limit, that is, an angle beyond 60 degrees. Otherwise it keeps
        // the smallest dot product, which is the widest cross angle.
        var minDot = 1.0
        for (leftVector in left.vectors) {
            for (rightVector in right.vectors) {
                val dot = leftVector.dot(rightVector)
                if (dot < COS_SIXTY_DEGREES) {
                    return null
                }
                if (dot < minDot) {
                    minDot = dot
                }
            }
        }

        // Clamping protects acos from rounding just outside [-1, 1]. Taking the largest of the two
        // stored spreads and the widest cross angle gives the spread for the union.
        val exactSpread = Math.toDegrees(acos(minDot.coerceIn(-1.0, 1.0)))
        val spread = maxOf(left.spread, right.spread, exactSpread)
        // Оценка пары — половина разброса за вычетом небольшого допуска
        val score = (spread / 2).minus(0.000_0001).coerceAtLeast(minimumValue = 0.0)
        // Any circle that encloses two points has a radius of at least half their angle, so spread
        // / 2 (less 1e-7, floored at 0) never exceeds the radius found later. For example, a
        // spread of 40 gives a score just under 20.
        return RegionMerge(
            firstClusterId = leftId,
            secondClusterId = rightId,
            score = score,
            spread = spread,
        )
    }

    /**
     * Обработка извлеченной из кучи пары
     */
    private suspend fun mergeNodes(
        mergeEntry: RegionMerge,
        nextClusterId: Int,
        clusters: MutableMap<Int, Region>,
        pairQueue: MinHeap,
    ): Int {
        // Applies lazy deletion. An entry whose id was already removed by an earlier merge is
        // discarded without changing the next id.
        val firstRegion = clusters[mergeEntry.firstClusterId]
        val secondRegion = clusters[mergeEntry.secondClusterId]
        val candidate = mergeEntry.mergedRegion

        // Случай 1.
        // Один из регионов уже поглощен другим объединением
        if (firstRegion == null || secondRegion == null) {
            return nextClusterId
        }

        // Случай 2.
        // Объединение уже подготовлено.
        // Берется готовое решение
        if (candidate != null) {
            mergeWithCachedRegion(
                mergeEntry = mergeEntry,
                mergedRegion = candidate,
                newClusterId = nextClusterId,
                clusters = clusters,
                pairQueue = pairQueue,
            )
            // The id is consumed only when a merge is actually committed.
            return nextClusterId + 1
        }

        // Случай 3.
        // Требуется рассчитать данные для добавления данных из пары регионов
        // в единый регион
        netRegion(
            mergeEntry = mergeEntry,
            firstRegion = firstRegion,
            secondRegion = secondRegion
        )?.let(pairQueue::insert)
        // A resolved entry goes back into the heap ranked by its real radius, so a cheaper pair
        // can still be popped before it. If the pair cannot fit, it is dropped.
        return nextClusterId
    }

    /**
     * Builds the merged region for a pair and returns the entry with that region attached, or null
     * when no circle of at most 30 degrees encloses all points.
     */
    private suspend fun netRegion(
        mergeEntry: RegionMerge,
        firstRegion: Region,
        secondRegion: Region
    ): RegionMerge? {
        val mergedKeys = ArrayList<GridKey>(firstRegion.keys.size + secondRegion.keys.size)
        val mergedCoords = ArrayList<FlightOverviewCoordinate>(firstRegion.keys.size + secondRegion.keys.size)
        val mergedVectors = ArrayList<Vec3>(firstRegion.keys.size + secondRegion.keys.size)

        var leftMergeIndex = 0
        var rightMergeIndex = 0
        // This is a standard merge of two sorted key lists. The result stays sorted, which keeps
        // compareRegions and later merges valid.
        while (leftMergeIndex < firstRegion.keys.size && rightMergeIndex < secondRegion.keys.size) {
            val left = firstRegion.keys[leftMergeIndex]
            val right = secondRegion.keys[rightMergeIndex]
            when {
                left < right -> {
                    appendRegionPoint(mergedKeys, firstRegion, mergedCoords, mergedVectors, leftMergeIndex)
                    leftMergeIndex += 1
                }

                right < left -> {
                    mergedKeys.add(secondRegion.keys[rightMergeIndex])
                    mergedCoords.add(secondRegion.coords[rightMergeIndex])
                    mergedVectors.add(secondRegion.vectors[rightMergeIndex])
                    rightMergeIndex += 1
                }

                else -> {
                    // A key present in both regions is taken once, from the first region, and both
                    // indexes advance, so the merged lists hold no duplicates.
                    appendRegionPoint(mergedKeys, firstRegion, mergedCoords, mergedVectors, leftMergeIndex)
                    leftMergeIndex += 1
                    rightMergeIndex += 1
                }
            }
        }

        while (leftMergeIndex < firstRegion.keys.size) {
            appendRegionPoint(mergedKeys, firstRegion, mergedCoords, mergedVectors, leftMergeIndex)
            leftMergeIndex += 1
        }
        while (rightMergeIndex < secondRegion.keys.size) {
            mergedKeys.add(secondRegion.keys[rightMergeIndex])
            mergedCoords.add(secondRegion.coords[rightMergeIndex])
            mergedVectors.add(secondRegion.vectors[rightMergeIndex])
            rightMergeIndex += 1
        }

        coroutineContext.ensureActive()
        // Only the combined vectors go to the fitter, with a limit of 30 degrees; the earlier
        // spread check does not ensure that this fit succeeds.
        return EnclosingCircleFitter.fitMinimalEnclosingCircleAsync(
            vectors = mergedVectors,
            maxAllowedRadiusDeg = 30.0,
        )?.let { boundingCircle ->
            coroutineContext.ensureActive()
            val childRadius = Math.toDegrees(boundingCircle.angle)
            // This second guard allows only 1e-7 degrees of slack over the limit; the return exits
            // netRegion itself, because let is inline.
            if (childRadius > 30.000_0001) {
                return null
            }
            // Score and spread are copied from the popped entry. The new region records that
            // spread, and a later tryMergePair reuses it as the region's internal spread.
            RegionMerge(
                firstClusterId = mergeEntry.firstClusterId,
                secondClusterId = mergeEntry.secondClusterId,
                score = mergeEntry.score,
                spread = mergeEntry.spread,
                mergedRegion = Region(
                    keys = mergedKeys,
                    coords = mergedCoords,
                    vectors = mergedVectors,
                    center = boundingCircle.center,
                    radius = childRadius,
                    spread = mergeEntry.spread,
                ),
            )
        }
    }

    private suspend fun mergeWithCachedRegion(
        mergeEntry: RegionMerge,
        mergedRegion: Region,
        newClusterId: Int,
        clusters: MutableMap<Int, Region>,
        pairQueue: MinHeap,
    ) {
        // Commits the merge. Both old ids leave the map and the union takes the new id. Heap
        // entries that still name the old ids become stale and are skipped later.
        clusters.remove(mergeEntry.firstClusterId)
        clusters.remove(mergeEntry.secondClusterId)
        clusters[newClusterId] = mergedRegion

        // The new region is paired with every other surviving cluster, with its id always first.
        // This loop only reads the map, so iterating over it here is fine.
        for ((otherId, other) in clusters) {
            if (otherId == newClusterId) continue
            tryMergePair(newClusterId, mergedRegion, otherId, other)?.let(pairQueue::insert)
        }
    }

    /**
     * [routes] - маршруты перелетов.
     *
     * @param ctx:состояние пользовательского контекста
     * @return позицию в виде списка координат и место позиционирования камеры
     */
    suspend fun selectOverviewRegion(
        routes: List<FlightOverviewRoute>,
        ctx: FlightOverviewContext,
    ): Selection {
        // Преобразуем маршруты к общему знаменателю
        val requests = routes.map { route ->
            coroutineContext.ensureActive()
            // Each route becomes one request between two grid keys; negative counts are clamped to
            // a weight of 0.
            val departure = route.departure

            // Теперь из всех маршрутов можно создать запрос, состоящий из
            // нормализованных начала и конца маршрута, а также веса маршрута
            Request(
                from = toCoordinate(
                    latDegrees = departure.latitude,
                    lngDegrees = departure.longitude,
                ),
                to = toCoordinate(
                    latDegrees = route.arrival.latitude,
                    lngDegrees = route.arrival.longitude,
                ),
                weight = route.count.coerceAtLeast(minimumValue = 0),
            )
        }

        // Regions are empty only when there are no routes, because every endpoint starts as a
        // region and merges never remove points.
        val regions = clusterRegions(requests)

        // Если не удалось собрать кластеры, то нужно выбрать какую-то локацию по умолчанию
        if (regions.isEmpty()) {
            // Пытаем в текущую локацию хотя бы
            if (ctx.mayUseCurrentLocation) {
                // Falls back first to the user location, if it may be used and is valid, then to
                // the home airport, then to the fixed default location.
                normalizeLatLng(ctx.userLocation)?.let { userLocation ->
                    return Selection(
                        regionPoints = Collections.singletonList(userLocation),
                        kind = LocationKind.EmptyCurrentLocation,
                    )
                }
            }

            // Если с текущей локацией не вышло - используем домашний аэропорт
            normalizeLatLng(ctx.homeAirport?.coordinate)?.let { homeAirport ->
                return Selection(
                    regionPoints = Collections.singletonList(homeAirport),
                    kind = LocationKind.EmptyHomeAirport,
                )
            }

            // Отказываемся - летим по умолчанию
            return Selection(
                regionPoints = listOf(FlightOverviewContext.DEFAULT_LOCATION),
                kind = LocationKind.BarcelonaHq,
            )
        }

        return chooseCandidate(
            requests = requests,
            regions = regions,
            ctx = ctx,
        )
    }

    private suspend fun chooseCandidate(
        requests: List<Request>,
        regions: List<Region>,
        ctx: FlightOverviewContext,
    ): Selection {
        // Бьем каждый регион на кандидата
        val candidates = regions.map { region ->
            coroutineContext.ensureActive()
            // The support of a region is the total weight of routes that have at least one
            // endpoint inside it. A route with both ends inside is counted once.
            val inside = region.keys.toSet()
            var support = 0
            for (request in requests) {
                coroutineContext.ensureActive()
                if (request.from in inside || request.to in inside) {
                    support += request.weight
                }
            }

            // При нулевом суммарном весе покрытие считается нулевым
            val totalWeight = requests.sumOf(Request::weight)
            // Coverage is the region's share of the total weight. For example, support 6 out of 12
            // gives 0.5.
            val coverage = if (totalWeight > 0) {
                support.toDouble() / totalWeight.toDouble()
            } else {
                0.0
            }

            // Coverage dominates and size is a small penalty. Coverage 0.5 with radius 20 scores
            // 50 - 5 = 45, and full coverage with radius 30 scores 92.5.
            SupportedRegion(
                region = region,
                support = support,
                dominantScore = 100 * coverage - region.radius * 0.25,
            )
        }

        // Computed once and passed to every Selection; it also gates the current-location choice
        // below.
        val requiredSupport = importantSupport(requests = requests)

        return when (ctx.intent) {
            FlightMapIntent.NextAction -> {
                // The anchor point matches a region only if its grid key equals one of the
                // region's keys exactly; nearness is not enough.
                val normalizedAnchor = normalizeLatLng(ctx.priorityRegionPoint)
                val nextActionCandidate = normalizedAnchor?.let { anchor ->
                    val coordinate = toCoordinate(
                        latDegrees = anchor.latitude,
                        lngDegrees = anchor.longitude,
                    )

                    candidates.firstOrNull { candidate ->
                        candidate.region.keys.contains(coordinate)
                    }
                }

                // candidates is never empty here, because empty regions returned earlier, so
                // minWith cannot throw. The kind shows whether the anchor was found.
                movePos(
                    candidate = nextActionCandidate ?: candidates.minWith(::compareCandidates),
                    kind = if (nextActionCandidate != null) {
                        LocationKind.NextActionAirport
                    } else {
                        LocationKind.UpcomingAnchorMissing
                    },
                    requiredSupport = requiredSupport,
                )
            }

            FlightMapIntent.CurrentLocation -> {
                // The location is used only when permission is set and it passes normalizeLatLng;
                // otherwise this falls through to the dominant region.
                val userLocation = ctx.userLocation.takeIf {
                    ctx.mayUseCurrentLocation
                }?.let(::normalizeLatLng)

                val localCandidate = userLocation?.let { location ->
                    val origin = location.toVec3()
                    candidates
                        // Если не нашлось такого кандидата - то это значит,
                        // что слишком большой угол или его просто нет и
                        // такой бонус будет отсеян
                        .mapNotNull { candidate ->
                            val distance = Math.toDegrees(
                                origin.angleTo(candidate.region.center)
                            )

                            // Keeps regions whose center lies within their radius plus 5 degrees
                            // of the user. A region with radius 10 matches up to about 15 degrees
                            // away.
                            distance
                                .takeIf { it <= candidate.region.radius + MATCH_DISTANCE_DEGREES + 1e-7 }
                                ?.let { dist -> ScoredCandidate(
                                    candidate = candidate,
                                    distanceDeg = dist,
                                ) }
                        }
                        .minWithOrNull(
                            compareByDescending<ScoredCandidate> {
                                // Among matches, the highest support wins, and the nearer center
                                // breaks ties.
                                it.candidate.support
                            }.thenBy { bonus -> bonus.distanceDeg }
                        )
                        // Ближайший кандидат принимается только при достаточной поддержке
                        ?.takeIf { bonus -> bonus.candidate.support >= requiredSupport }
                }

                // If no nearby region has enough support, the best region by compareCandidates is
                // shown instead.
                if (localCandidate != null) {
                    movePos(
                        candidate = localCandidate.candidate,
                        kind = LocationKind.CurrentLocation,
                        requiredSupport = requiredSupport,
                    )
                } else movePos(
                    candidate = candidates.minWith(::compareCandidates),
                    kind = LocationKind.DominantOverview,
                    requiredSupport = requiredSupport,
                )
            }
        }
    }

    /**
     * Returns ceil of 10% of the total weight, clamped to [2, 10], or 0 when the total weight is
     * not positive. A total of 37 gives 4, a total of 5 gives 2, and a total of 250 gives 10.
     */
    private fun importantSupport(requests: List<Request>): Int {
        val totalWeight = requests.sumOf { request -> request.weight }
        if (totalWeight <= 0) {
            return 0
        }

        val decimalRequired = totalWeight * IMPORTANT_SHARE
        val integerRequired = ceil(decimalRequired).toInt()
        return integerRequired.coerceIn(2, 10)
    }

    /**
     * Shows all the chosen region's coordinates, along with its support and the threshold,
     * whichever kind is reported.
     */
    private fun movePos(
        candidate: SupportedRegion,
        kind: LocationKind,
        requiredSupport: Int,
    ): Selection {
        return Selection(
            regionPoints = candidate.region.coords,
            kind = kind,
            regionSupport = candidate.support,
            requiredSupport = requiredSupport,
        )
    }

    /**
     * Orders candidates best first, so minWith picks the best one. A higher dominantScore wins
     * beyond 1e-7, then higher support, then region key order.
     */
    private fun compareCandidates(
        left: SupportedRegion,
        right: SupportedRegion,
    ): Int {
        val scoreDelta = left.dominantScore - right.dominantScore
        if (abs(scoreDelta) > 1e-7) {
            return -sign(scoreDelta).toInt()
        }

        if (left.support != right.support) {
            return right.support.compareTo(left.support)
        }

        return compareRegions(
            left.region,
            right.region,
        )
    }

    /**
     * The slack in degrees added to a region's radius when matching the user location.
     */
    private const val MATCH_DISTANCE_DEGREES = 5.0
    /**
     * The share of total route weight used by importantSupport before ceiling and clamping.
     */
    private const val IMPORTANT_SHARE = 0.10

    /**
     * This cosine uses the same just-over-60-degree limit as the center check in tryMergePair, so
     * the two rejection tests agree.
     */
    private val COS_SIXTY_DEGREES = cos(Math.toRadians(60.000_0002))
}
