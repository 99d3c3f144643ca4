package unnamed

import ru.obletro.byair.core.ui.FlightServicesState

/**
 * Clicks and requests that the flight details screen sends from its cards and buttons.
 */
sealed interface FlightDetailsEvent {
    class FlightItemClick(val isSecondary: Boolean) : FlightDetailsEvent
    class PricesClick : FlightDetailsEvent
    class DetailsClick : FlightDetailsEvent
    class FindMyPlaneClick : FlightDetailsEvent
    class FindMyPlaneSecondaryClick : FlightDetailsEvent
    class ProBannerClick : FlightDetailsEvent
    class ReportIssueClick : FlightDetailsEvent
    class Submit : FlightDetailsEvent
    class Reload : FlightDetailsEvent
    object BrowserClick : FlightDetailsEvent
    object FlightInfoClick : FlightDetailsEvent
    object QrCodeClick : FlightDetailsEvent
    object RebookClick : FlightDetailsEvent
    object CopyPnrClick : FlightDetailsEvent
    object DownloadEticketClick : FlightDetailsEvent
    object OpenAirlineOnlineClick : FlightDetailsEvent
    object BuySeatsClick : FlightDetailsEvent
    /** The header's back and share icons. */
    object BackClick : FlightDetailsEvent
    object ShareClick : FlightDetailsEvent
    /** The notes row, its travel documents row and the share-with-family row. */
    object NotesClick : FlightDetailsEvent
    object DocumentsClick : FlightDetailsEvent
    object ShareWithFamilyClick : FlightDetailsEvent
    /** The footer's button (NotificationClickAction): follow the flight. */
    object NotificationClick : FlightDetailsEvent
    class ServiceSelected(val type: FlightServicesState.ServiceAction) : FlightDetailsEvent
}
