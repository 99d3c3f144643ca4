/*
 * Lists the events a flight booking view sends out: steps of form input, and the outcome of a
 * booking request, which is either a received result or empty.
 */
package unnamed

import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType

sealed interface ViewOutEvent {

    sealed interface BookingEvent : ViewOutEvent {

        /**
         * Start, Submit, Clear and Empty have no equals, so two separate instances never compare
         * equal, and they are matched by type.
         */
        class Start : BookingEvent

        class TextChanged(val text: String) : BookingEvent

        class Submit : BookingEvent

        class PurposeSelected(val purpose: FlightBookingPurpose) : BookingEvent

        class Clear : BookingEvent

        class SeatClassSelected(val seatClass: FlightBookingSeatClass) : BookingEvent

        /**
         * This and TextChanged both carry plain text, and only the class tells which field
         * changed.
         */
        class CommentChanged(val text: String) : BookingEvent

        class SeatTypeSelected(val seatType: FlightBookingSeatType) : BookingEvent
    }

    sealed interface BookingResultAction : ViewOutEvent {

        /**
         * A failure comes inside the Result, not as an event of its own.
         */
        class ResultReceived(val result: Result<FlightBookingDetailsInfo>) : BookingResultAction

        class Empty : BookingResultAction
    }
}
