package unnamed

/**
 * Actions of the quick scan import screen.
 */
sealed interface QuickScanAction {
    class FlightCheckboxClicked(val flightId: Long) : QuickScanAction
    class FlightDateClicked(val flightId: Long) : QuickScanAction
    class ProBannerClicked : QuickScanAction
}
