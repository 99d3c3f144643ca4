/*
 * Kinds of user statistics, covering aircraft and flight records. Reordering the constants changes
 * their ordinal values.
 */
package unnamed;

public enum UserStatsType {
    UserStatsAircraftTopModel,
    UserStatsFlightsList,
    UserStatsWorstDelay,
    UserStatsAircraftOldest,
    UserStatsAircraftNewest,
    UserStatsAircraftLongestTime,
    UserStatsAircraftShortestTime,
    UserStatsAircraftLongestDistance,
    UserStatsAircraftShortestDistance,
    UserStatsFlightLongest,
    UserStatsFlightShortest,
}
