/*
 * Booking details for a flight, serializable with kotlinx and written to a Parcel by hand.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class FlightBookingDetailsInfo(
    val bookingCode: String?,
    val seatNumber: String?,
    val seatType: SeatType,
    val seatClass: SeatClass,
    val purpose: FlightPurpose
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes the two nullable strings first, then each enum as its name; CREATOR must read the
     * fields back in this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookingCode)
        dest.writeString(seatNumber)
        dest.writeString(seatType.name)
        dest.writeString(seatClass.name)
        dest.writeString(purpose.name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator3(8)
    }
}
