/*
 * Builds the flight stats map state for UserFlightStatsMapKey requests by merging the flight list,
 * a year selection, loaded stats and a fourth flow through MapStateCombiner. The year state lives
 * on the instance and is reset on each getMapState call.
 */
package unnamed

class FlightStatsMapDataSource(
    private val flightRepository: FlightRepository,
    private val statsProvider: ProfileSubscriptionRepository,
    private val yearStore: YearStore,
): FilterStep {
    private val mapState = currentSourceOf(AllTimeYear)

    override fun accepts(request: BaseRoute): Boolean {
        return request is UserFlightStatsMapKey
    }

    override suspend fun getMapState(request: BaseRoute): CombinedStream {
        log(
            "UserFlightStatsFullMapDataProvider",
            "getMapState for screenKey=${request.key()}. Year reset to AllTime"
        )
        // Resetting before building means the combined stream starts at all-time rather than the
        // year left by an earlier request.
        mapState.updateState(null, AllTimeYear)
        return CombinedStream(
            arrayOf(
                runInScope(SuspendLambdaTask(DefaultSingleton, flightRepository.flights, null, 11)),
                mapState,
                TransformedStream(StatsStream(26, statsProvider.loadStatsFlow()), StatsKeySelector(7)),
                Flow3(SuspendLambdaTask(9, null, this))
            ),
            MapStateCombiner(this, null)
        )
    }
}
