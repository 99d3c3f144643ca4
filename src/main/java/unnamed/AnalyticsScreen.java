/*
 * Lists the screens reported to analytics; each one carries the snake-case string that is sent for
 * it.
 */
package unnamed;

public enum AnalyticsScreen {
    Search("search"),
    MyFlights("my_flights"),
    FriendsFlights("friends_flights"),
    Aircraft("aircraft"),
    ManualFlight("manual"),
    Trip("trip"),
    FlightBoard("flight_board"),
    UserStatsFlightsList("user_stats_flights_list"),
    UserStatsFlightLongest("user_stats_flight_time_longest"),
    UserStatsFlightShortest("user_stats_flight_time_shortest"),
    UserStatsWorstDelay("user_stats_worst_delay"),
    UserStatsAircraftOldest("user_stats_aircraft_oldest"),
    UserStatsAircraftNewest("user_stats_aircraft_newest"),
    UserStatsAircraftLongestTime("user_stats_aircraft_longest_time"),
    UserStatsAircraftShortestTime("user_stats_aircraft_shortest_time"),
    UserStatsAircraftLongestDistance("user_stats_aircraft_longest_distance"),
    UserStatsAircraftShortestDistance("user_stats_aircraft_shortest_distance"),
    UserStatsAircraftTopModel("user_stats_aircraft_top_model"),
    Deeplink("deeplink"),
    FlightPageContinuation("flight_page_continuation"),
    FlightPageContinued("flight_page_continued");

    /**
     * The reported string differs from the constant name, for example ManualFlight reports
     * "manual" and UserStatsFlightLongest reports "user_stats_flight_time_longest", so look
     * screens up by this field rather than by name().
     */
    public final String analyticsName;

    AnalyticsScreen(String analyticsName) {
        this.analyticsName = analyticsName;
    }

}
