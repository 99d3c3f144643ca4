package unnamed

import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The analytics event of the add flight details store's save (AddFlightDetailsReducer): which
 * flight, where the form was opened from, whether a booking code and a seat number were kept, and
 * the picked seat type, class and purpose. No file names its key: the key is guessed.
 */
class BookingDetailsSavedEvent(
    flightId: Long,
    source: AddFlightDetailsSource.From,
    hasBookingCode: Boolean,
    hasSeatNumber: Boolean,
    seatType: FlightBookingSeatType,
    seatClass: FlightBookingSeatClass,
    purpose: FlightBookingPurpose,
) : AnalyticsEvent {
    override val key: String = "Flight_booking_details_saved"
    override val params: Map<String, String> = mapOf(
        "flightId" to flightId.toString(),
        "source" to source.name,
        "bookingCode" to hasBookingCode.toString(),
        "seatNumber" to hasSeatNumber.toString(),
        "seatType" to seatType.type,
        "seatClass" to seatClass.type,
        "purpose" to purpose.type,
    )
}
