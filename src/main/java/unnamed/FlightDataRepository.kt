/*
 * Combines a live flights source and a cached one, and forwards both interfaces to them by
 * delegation. Three collect methods each ask the cached source to observe data under a cache
 * policy. Each hands it a reader, a fetch from settings and a writer, then wraps the resulting
 * flow in MappedFlow with 0. submitReport goes straight to the live source and persists the report
 * only when the response is a success and not a 304.
 */
package unnamed

class FlightDataRepository(
    private val primarySource: FlightsFeature,
    private val secondarySource: CachedFlightsFeature,
    private val settings: FlightsAppSettings,
    private val storage: FlightStatsStorage,
    private val clock: Clock,
    private val eventSender: FlightsTrackingEventSender,
    private val logger: Logger

) : FlightsFeature by primarySource, CachedFlightsFeature by secondarySource {

    /**
     * Only here does the caller choose the policy; flights and trips always use
     * DefaultCachePolicy.
     */
    suspend fun collectStates(policy: CachePolicy) = run {
        val flow = secondarySource.observe(
            policy,
            { clock.read() },
            { settings.fetchStates() },
            { states -> clock.write(states) },
        )
        MappedFlow(0, flow)
    }

    suspend fun collectFlights() = run {
        val flow = secondarySource.observe(
            DefaultCachePolicy,
            { eventSender.read() },
            { settings.fetchFlights() },
            { flights -> eventSender.write(flights) },
        )
        MappedFlow(0, flow)
    }

    suspend fun collectTrips() = run {
        val flow = secondarySource.observe(
            DefaultCachePolicy,
            { logger.read() },
            { settings.fetchTrips() },
            { trips -> logger.write(trips) },
        )
        MappedFlow(0, flow)
    }

    /**
     * Returns without saving on a 304 or on any non-success response, so no call to save is made
     * in those cases.
     */
    suspend fun submitReport() {
        val response = primarySource.execute { settings.fetchReport() }
        // 304: nothing changed since the last request
        if (hasStatusCode(response, 304)) return
        if (response !is SuccessResponse) return
        storage.store.save("", CachedReport(response.body as ReportDto))
    }
}
