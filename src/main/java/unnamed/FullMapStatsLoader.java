/*
 * Coroutine block that combines four inputs into one historical map state: a stats load result, a
 * stats period, optional user info and a location state. invoke makes a fresh instance for each
 * call, stores the four arguments in fields, and runs invokeSuspend at once with the fifth
 * argument as its continuation. invokeSuspend never suspends. It picks the map stats for the
 * requested year, falling back to empty stats, logs a summary, and adds the home airport as a map
 * point when it is known.
 */
package unnamed;

import kotlin.Unit;

public final class FullMapStatsLoader extends SuspendLambda implements FiveArgFunction {
    public StatsLoadResult flightStats;
    public StatsPeriod flightQuery;
    public UserInfo filterState;
    public LocationState locationState;

    public final FlightStatsMapDataSource dataSource;

    public FullMapStatsLoader(FlightStatsMapDataSource flightStatsMapDataSource, Continuation continuation) {
        super(5, continuation);
        this.dataSource = flightStatsMapDataSource;
    }

    /**
     * A new instance per call keeps concurrent invocations from sharing the argument fields.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        FullMapStatsLoader fullMapStatsLoader = new FullMapStatsLoader(this.dataSource, (Continuation) obj5);
        fullMapStatsLoader.flightStats = (StatsLoadResult) obj;
        fullMapStatsLoader.flightQuery = (StatsPeriod) obj2;
        fullMapStatsLoader.filterState = (UserInfo) obj3;
        fullMapStatsLoader.locationState = (LocationState) obj4;
        return fullMapStatsLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StatsLoadResult statsLoadResult = this.flightStats;
        StatsPeriod statsPeriod = this.flightQuery;
        UserInfo userInfo = this.filterState;
        LocationState locationState = this.locationState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj holds a failure result, before any work is done.
        ResultKt.throwOnFailure(obj);
        ViewAnnotationUtils.logError("UserFlightStatsFullMapDataProvider", "full stats request failed", statsLoadResult);
        MapCoordinate homeLocation = null;
        // Each step below handles null. A missing response, data, period part or map stats all end
        // in the empty stats created next.
        UserFlightStatsFullDataResponse userFlightStatsFullDataResponse = (UserFlightStatsFullDataResponse) ResultValues.getResolved(statsLoadResult, null);
        UserFlightFullStats data = userFlightStatsFullDataResponse != null ? (UserFlightFullStats) userFlightStatsFullDataResponse.data : null;
        UserFlightFullStatsPartInfo partInfo = data != null ? data.findYearOrAllTime(statsPeriod.getYear()) : null;
        UserMapStatsInfo mapStats = partInfo != null ? partInfo.mapStats : null;
        if (mapStats == null) {
            MapStatsFactory companion = UserMapStatsInfo.Companion;
            EmptyList emptyList = EmptyList.INSTANCE;
            companion.getClass();
            mapStats = MapStatsFactory.create(emptyList);
        }
        // A null year means all time, so the log shows "allTime" in its place, e.g. "year=allTime,
        // statsPoints=0, locationAvailable=false".
        Object year = statsPeriod.getYear();
        if (year == null) {
            year = "allTime";
        }
        int size = mapStats.points.size();
        boolean available = locationState.available;
        ViewAnnotationUtils.logDebug("UserFlightStatsFullMapDataProvider",
                "year=" + year + ", statsPoints=" + size + ", locationAvailable=" + available);
        // homeLocation stays null when there is no user info or the user has no home airport.
        if (userInfo != null) {
            AuthResult.Coordinates homeAirport = userInfo.homeAirport;
            if (homeAirport != null) {
                homeLocation = new MapCoordinate(homeAirport.latitude, homeAirport.longitude);
            }
        }
        return MultiPurposeHelper.buildHistoricalMapState(mapStats, locationState.location, homeLocation, locationState.available);
    }
}
