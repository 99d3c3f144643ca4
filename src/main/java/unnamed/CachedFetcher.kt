package unnamed

class CachedFetcher(
    val remoteSource: FlowCollector,
    val dispatcher: FlowPipeline,
    val cache: AirportTipsCache,
    val timeProvider: TimeSpanSource
) : CacheLookup, FlowCollector by remoteSource, FlowPipeline by dispatcher {

    /**
     * Fetches the data for the airport and view through [dispatcher], cached
     * under a key built from both.
     */
    suspend fun fetchFlow(airport: Long, viewMode: ViewMode?): SwitchableFlow {
        // The key is the airport alone, or "42_<value>" for airport 42 when a viewMode is given,
        // so views are cached apart.
        var cacheKey = "$airport"
        if (viewMode != null) {
            cacheKey += "_${viewMode.value}"
        }
        // load and save share one key, so a later read finds what this fetch wrote.
        val result = dispatcher.fetch(
            DefaultFetchPolicy,
            { remoteSource.fetchTips(airport, viewMode) },
            { cache.load(cacheKey) },
            { value -> cache.save(cacheKey, value) }
        )
        return SwitchableFlow(0, result)
    }
}
