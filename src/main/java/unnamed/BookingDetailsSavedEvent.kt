package unnamed

import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.i_analytics.data.AnalyticsEvent

/**
 * The analytics event of the add flight details store's save (AddFlightDetailsReducer), under the
 * key and params of the booking info save in another version's events (unnamed/AnalyticsEvent4.java,
 * its type 0): which flight, where the form was opened from (the values of ScreenTab, the enum of the
 * same two places), whether a booking code and a seat number were kept (1 or 0), and the picked seat
 * type, class and purpose ("none" when not picked).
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
    override val key: String = "Booking_info_page_save"
    override val params: Map<String, String> = mapOf(
        "flight_id" to flightId.toString(),
        "from" to ScreenTab.valueOf(source.name).value,
        "has_booking_code" to if (hasBookingCode) "1" else "0",
        "has_seat_number" to if (hasSeatNumber) "1" else "0",
        "seat_type" to seatType.type.ifEmpty { "none" },
        "class" to seatClass.type.ifEmpty { "none" },
        "purpose" to purpose.type.ifEmpty { "none" },
    )
}
