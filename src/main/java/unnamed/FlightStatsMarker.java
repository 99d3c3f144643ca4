/*
 * Empty class implementing StatsMarker; it has no state or behavior.
 */
package unnamed;

public final class FlightStatsMarker implements StatsMarker {
}
