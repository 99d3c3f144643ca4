/*
 * Deserializes the server's reply to a flight booking-info update. transform() turns the loose
 * string fields into a FlightBookingDetailsInfo domain object.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightBookingDetailsInfo
import ru.obletro.domain.flights.FlightBookingPurpose
import ru.obletro.domain.flights.FlightBookingSeatClass
import ru.obletro.domain.flights.FlightBookingSeatType
import ru.obletro.domain.nullIfEmpty
import unnamed.MappableResponse

/**
 * Property names serve as JSON keys, except that the "purpose" key is read into flightPurpose.
 * Every field is nullable, so missing keys are tolerated.
 */
@Serializable
class UpdateFlightBookingInfoResponseObj(
    val seatType: String?,
    val seatClass: String?,
    val seatNumber: String?,
    val bookingCode: String?,
    @SerialName("purpose")
    val flightPurpose: String?
) : MappableResponse<FlightBookingDetailsInfo> {
    override fun transform(): FlightBookingDetailsInfo {
        // The free-text code and seat number pass through nullIfEmpty. Seat type, seat class and
        // purpose are each resolved from their raw, possibly null, string by that enum's fromType.
        return FlightBookingDetailsInfo(
            bookingCode = bookingCode.nullIfEmpty(),
            seatNumber = seatNumber.nullIfEmpty(),
            seatType = FlightBookingSeatType.fromType(seatType),
            seatClass = FlightBookingSeatClass.fromType(seatClass),
            purpose = FlightBookingPurpose.fromType(flightPurpose)
        )
    }
}
