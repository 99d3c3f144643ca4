package unnamed

/**
 * Actions of the flight details screen's toolbar, header, footer and cards.
 */
sealed interface FlightDetailsAction {
    class ChangedClick : FlightDetailsAction
    class DelayedClick : FlightDetailsAction
    class FindMyPlaneClick : FlightDetailsAction
    class ReportIssueClick : FlightDetailsAction
    class ExpandedChanged(val isExpanded: Boolean) : FlightDetailsAction
    object Back : FlightDetailsAction
    object Confirm : FlightDetailsAction
    object Documents : FlightDetailsAction
    object FooterButton : FlightDetailsAction
    object LoadingOption : FlightDetailsAction
    object More : FlightDetailsAction
    object Notes : FlightDetailsAction
    object Options : FlightDetailsAction
    object Refresh : FlightDetailsAction
    object Share : FlightDetailsAction
    object ShareLink : FlightDetailsAction
    object SharedOption : FlightDetailsAction
    object Timeline : FlightDetailsAction
    object TrackingFrom : FlightDetailsAction
}
