/*
 * Pairs a flight's details with a flag for showing automatic skip.
 */
package unnamed

data class TimelineSkipResultInfo(
    val flight: FlightDetailsInfo,
    val showAutomaticSkip: Boolean
)
