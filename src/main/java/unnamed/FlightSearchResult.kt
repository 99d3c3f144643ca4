/*
 * Holds one flight search entry and writes it into an Android Parcel field by field in a fixed
 * order. Any reader of this parcel must read the fields back in exactly this order and with the
 * same markers. The kotlinx serialization annotation gives a second, independent encoding path
 * that does not touch this Parcel code.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
data class FlightSearchResult(
    val id: Long,
    val flightIata: String,
    val airline: Airline,
    val status: FlightStatus,
    val durationMinutes: Long,
    val departure: FlightEndpoint,
    val arrival: FlightEndpoint,
    val codeshareId: Long?,
    val timelines: Carrier,
    val friends: List<FlightFriend>
) : Parcelable {
    /**
     * Zero reports that the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(flightIata)
        dest.writeParcelable(airline, flags)
        dest.writeParcelable(status, flags)
        dest.writeLong(durationMinutes)
        // The endpoints and timelines write their fields inline through writeToParcel, so no class
        // name is stored ahead of them, unlike airline and status.
        departure.writeToParcel(dest, flags)
        arrival.writeToParcel(dest, flags)
        // Null marker first, then the value
        if (codeshareId == null) {
            // Zero means absent; one means a long follows.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(codeshareId)
        }
        timelines.writeToParcel(dest, flags)
        val iterator = ParcelHelpers.sizedIterator(friends, dest)
        while (iterator.hasNext()) {
            // Each friend goes through writeParcelable, so its class name is written before its
            // fields.
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    override fun toString(): String =
        "FlightSearchResultInto(id=$id, flightIata=$flightIata, airline=$airline, status=$status, " +
            "durationMinutes=$durationMinutes, departure=$departure, arrival=$arrival, " +
            "codeshareId=$codeshareId, timelines=$timelines, friends=$friends)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightSearchResult> = ParcelableCreator<FlightSearchResult>(5)
    }
}
