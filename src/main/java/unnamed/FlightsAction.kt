package unnamed

/**
 * Actions of the flights search results list.
 */
sealed interface FlightsAction {
    class ErrorRetry : FlightsAction
    class RetryLoad : FlightsAction
    class ReportIssue : FlightsAction
    class ShowDetails : FlightsAction
    class ToggleFilter : FlightsAction
}
