package unnamed

import androidx.compose.ui.text.AnnotatedString
import ru.obletro.byair.core.ui.FlightServicesState
import ru.obletro.uikit.TextSource

/**
 * The rows of the flight page's list (the items its list content draws, one composable each).
 */
sealed interface FlightPartState {

    /**
     * When the flight was last updated; a clickable row opens the source in the browser.
     */
    data class LastUpdated(
        val text: String,
        val isClickable: Boolean,
    ) : FlightPartState

    /**
     * The flight's card: the airline row (with a shared booking's header above it and the QR code
     * and rebook rows below it), then the booking code and seat rows.
     */
    data class FlightInfo(
        val details: Details,
        val pnrDetails: FlightDetailsBookingDetailsState,
        val seatDetails: FlightDetailsBookingDetailsState,
    ) : FlightPartState {

        /**
         * The airline row: the airline's code for its logo, a title and an optional subtitle; it
         * opens the flight info only when clickable. qrCode and rebookValue show their rows only
         * when set.
         */
        data class Details(
            val sharedBooking: SharedBooking?,
            val isClickable: Boolean,
            val airlineImage: String?,
            val title: String,
            val subtitle: String?,
            val qrCode: String?,
            val rebookValue: String?,
        )

        /**
         * Who shared the booking (the highlighted part of the header) and the header's text.
         */
        data class SharedBooking(
            val highlightedText: String,
            val text: String,
        )
    }

    /**
     * The flight page's header row: the airline that flies it (the page's toolbar shows the
     * flight number).
     */
    data class Header(val airline: String) : FlightPartState

    /**
     * One end of the flight: the airport's code and name and the scheduled time, as text.
     */
    data class FlightPartInfo(
        val code: String,
        val airport: String,
        val scheduledTime: String,
    ) : FlightPartState

    /** Text drawn as given. */
    data class AnnotatedText(val text: AnnotatedString) : FlightPartState

    /** A caption-like line of text. */
    data class StringText(val text: TextSource) : FlightPartState

    /** The services card (compensation, transfers). */
    data class Services(val state: FlightServicesState) : FlightPartState

    /** The Pro banner. */
    data class ProBanner(val model: Notice) : FlightPartState

    /** The report-an-issue button. */
    object ReportIssue : FlightPartState

    /**
     * The notes row (a preview of the note when hasNote) and, when doc is set, the travel
     * documents row with its count badge.
     */
    data class NotesAndDocs(
        val hasNote: Boolean,
        val note: String,
        val doc: Doc?,
    ) : FlightPartState {

        data class Doc(val badge: TextSource?)
    }

    /**
     * The share-with-family row: its title, then the people the flight is shared with, as chips
     * (items) or else as rows (people).
     */
    data class ShareWithFamily(
        val items: List<Item>,
        val people: List<Person>,
    ) : FlightPartState {

        data class Item(val selected: Boolean, val icon: Int, val name: TextSource)

        data class Person(val icon: Int, val name: TextSource)
    }

    // The kinds below are read by the list content, but their state and their row content of this
    // version are in no built file (the row files under content/ and ui/flight_list_item take other
    // states); their rows draw nothing and no mapper makes them yet.

    class FlightListItem(val item: Item) : FlightPartState {
        class Item
    }

    class FindMyPlane(val state: State) : FlightPartState {
        class State
    }

    object FlightTime : FlightPartState

    object Footer : FlightPartState


    object TimezonesInfo : FlightPartState
}
