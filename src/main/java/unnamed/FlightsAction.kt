package unnamed

import android.net.Uri

/**
 * Actions of the flights search results list.
 */
sealed interface FlightsAction {
    class ErrorRetry : FlightsAction
    class RetryLoad : FlightsAction
    class ReportIssue : FlightsAction
    class ShowDetails : FlightsAction
    class ToggleFilter : FlightsAction
    class FlightCardClick(val flightId: Long, val codeshareId: Long?) : FlightsAction
    class FlightClick(
        val airlineCode: String,
        val airlineId: Long,
        val airlineName: String,
        val airplaneName: String?,
        val isAirlineFiltered: Boolean,
    ) : FlightsAction

    /**
     * A file to import flights from, or none.
     */
    sealed interface ImportRequest : FlightsAction {
        class Empty : ImportRequest
        class Content(val uri: Uri) : ImportRequest
    }
}
