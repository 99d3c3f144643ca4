/*
 * Loads a user's trips from the server and falls back to cached records when the server answers
 * 304. loadTrips builds a query from the ownership and bucket, and fetchTrips sends it through
 * api. On success, fetchTrips stores the mapped trips via cacheDao; failures are returned as they
 * are. Cached records are decoded on dispatcher.default, and any record that cannot be decoded is
 * skipped. FlowCollector6 members are delegated to api.
 */
package unnamed

import ru.obletro.i_flights.repository.user_flights.CachedTripsDecodingError

internal class UserFlightsRepository(
    private val api: FlowCollector6,
    private val store: FlightService,
    private val cacheDao: TripsRepository,
    private val tripMapper: ListUpdater,
    private val subscriptionApi: RemoteConfig,
    private val tokenProvider: AuthContext,
    private val dispatcher: RouteViewModel,
) : FlowCollector6 by api {

    /**
     * True only if the first emission for these keys is a non-empty list; no emission or a null
     * list counts as empty.
     */
    private suspend fun hasCachedTrips(
        ownership: String,
        userId: String,
        airlineSafeName: String,
        flightSafeName: String,
    ): Boolean {
        return !cacheDao.observeTrips(ownership, userId, airlineSafeName, flightSafeName).firstOrNull().orEmpty().isEmpty()
    }

    /**
     * SortState gives "active" and EqualityMarker gives "expired".
     */
    private fun statusName(status: CacheSource): String {
        return when (status) {
            is SortState -> "Active".lowercase()
            is EqualityMarker -> "Expired".lowercase()
        }
    }

    /**
     * Records that throw IllegalArgumentException are skipped rather than failing the whole list.
     * For example, with three records where the second and third fail, one trip comes back and the
     * report names the second record's ownership and bucket.
     */
    fun decodeCachedTrips(records: List<UserTrip>): List<FlowSource> {
        var firstError: CachedTripsDecodingError? = null
        val trips = records.mapNotNull { record ->
            try {
                UserTripMapper.fromRecord(record)
            } catch (e: IllegalArgumentException) {
                if (firstError == null) {
                    val context =
                        "Cached user trips decoding failed: ownership=${record.ownership}, " +
                            "bucket=${record.type}"
                    firstError = CachedTripsDecodingError(context, e)
                }
                null
            }
        }

        // only the first decoding failure is reported
        firstError?.let {
            tokenProvider.report(it, "UserTripsCache")
        }

        return trips
    }

    // null when the server answers 304; otherwise the response, with successful trips stored in the cache
    private suspend fun fetchTrips(query: ScreenStateHolder): CallResult? {
        // The flyer type chooses "mine" or "friend", and that value also keys the cache write
        // below.
        val flyerParam = when (query.flyer) {
            is FilterState2 -> "mine"
            is FlowSource2 -> "friend"
        }
        val statusParam = when (query.status) {
            is SortState -> "Active"
            is EqualityMarker -> "Expired"
        }
        val response = api.request { store.getTrips(query, flyerParam) }
        if (response.hasStatus(304)) return null
        if (response !is SuccessResult<*>) return response

        var trips = response.data
        // Mapping runs inside the replaceTrips block; if that block does not run, the unmapped
        // response data is returned.
        cacheDao.replaceTrips(flyerParam, statusParam) {
            trips = tripMapper.map(response.data, flyerParam, statusParam)
            trips
        }
        return SuccessResult(trips)
    }

    suspend fun loadTrips(
        ownership: Mode,
        bucket: Mode2,
    ): CallResult {
        val ownershipName = ownership.value
        val bucketName = bucket.name
        val query = ScreenStateHolder(
            if (ownership == Mode.Own) {
                FilterState2()
            } else {
                FlowSource2()
            },
            if (bucket == Mode2.Active) {
                SortState()
            } else {
                EqualityMarker()
            },
            GroupState(),
            PreferenceState(),
        )

        val fetched = fetchTrips(query)
        if (fetched != null) return fetched

        // 304: fall back to whatever the cache holds
        val records = cacheDao.observeTrips(ownershipName, bucketName, "", "").firstOrNull().orEmpty()
        // An empty or missing cache still yields a success result with no trips.
        val trips = withContext(dispatcher.default) { decodeCachedTrips(records) }
        return SuccessResult(trips)
    }

    suspend fun loadTripIds(tripId: Long): List<Long> {
        // A missing record, or one that fails to decode, gives an empty list; otherwise the result
        // is the flight ids of the first decoded trip.
        val record = cacheDao.findTrip(tripId)
        val trips = withContext(dispatcher.default) { decodeCachedTrips(listOfNotNull(record)) }
        val ids = trips.firstOrNull()?.trip?.flights()?.map { it.id.value }
        return ids.orEmpty()
    }

    suspend fun subscribeTrips() {
        // With SortState the route becomes "/v6/flight/subscription/trips/active".
        val url = SUBSCRIPTION_TRIPS_ROUTE
            .replace("{type}", statusName(SortState()))
        subscriptionApi.subscribe(url)
    }

    private companion object {
        const val SUBSCRIPTION_TRIPS_ROUTE = "/v6/flight/subscription/trips/{type}"
    }
}
