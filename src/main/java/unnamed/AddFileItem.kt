package unnamed

import ru.obletro.domain.flights.FlightTravelDocument
import ru.obletro.uikit.TextSource

/**
 * A row of the travel documents list (TravelDocsViewState.Data.items), with the members the
 * list's row closure reads.
 */
sealed interface AddFileItem {
    class HeaderItem(val text: TextSource) : AddFileItem
    class ProBannerItem(val banner: Notice) : AddFileItem
    class WarningItem(val text: TextSource) : AddFileItem
    class InfoItem(val banner: InfoBannerContent) : AddFileItem
    /** The add row: its button adds a document, as the empty screen's does. */
    class ActionItem(val action: ButtonState) : AddFileItem
    /** A document: its name and type are what the list's row shows. */
    class DocumentItem(val id: Long, val name: String, val type: FlightTravelDocument.Type) : AddFileItem
}
