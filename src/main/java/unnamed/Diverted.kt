/*
 * Departure item for a diversion, with optional next-flight rules and a progress flag.
 */
package unnamed

public data class Diverted(
    public val title: TextResource,
    public val time: String,
    public val to: String,
    public val nextFlight: FlightDetailsTimelineRules?,
    public val showProgress: Boolean
) : DepartureItem
