/*
 * Carries one flight booking's details, parcelable on Android and serializable; code and seat
 * number may be null, while seat type, class and purpose use None when unset.
 */
package ru.obletro.domain.flights

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FlightBookingDetailsInfo(
    val bookingCode: String?,
    val seatNumber: String?,
    val seatType: FlightBookingSeatType,
    val seatClass: FlightBookingSeatClass,
    val purpose: FlightBookingPurpose,
) : Parcelable {

    companion object {
        /**
         * Builds a blank instance with every field unset.
         */
        fun empty() = FlightBookingDetailsInfo(
            bookingCode = null,
            seatNumber = null,
            seatType = FlightBookingSeatType.None,
            seatClass = FlightBookingSeatClass.None,
            purpose = FlightBookingPurpose.None
        )
    }
}
