/*
 * Airline statistics entry that is both kotlinx-serializable and Parcelable. An absent image
 * defaults to an AirlineImage built from two nulls. equals, hashCode and the parcel layout all
 * cover id, name, image and flightsReference in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable as KotlinxSerializable

@KotlinxSerializable
class AirlineStatsInfo(
    val id: Long,
    val name: String,
    val image: AirlineImage = AirlineImage(null, null),
    val flightsReference: FlightStatsRecord
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?) = this === other || (other is AirlineStatsInfo
            && this.id == other.id && this.name == other.name
            && this.image == other.image && this.flightsReference == other.flightsReference)

    /**
     * Folds the fields with the usual 31 multiplier, so swapping two field values generally
     * changes the hash.
     */
    override fun hashCode() =
        ((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.image.hashCode()) * 31 + this.flightsReference.hashCode()

    override fun toString() = "UserFlightFullStatsAirlineInfo(" +
            "id=" + this.id + ", " +
            "name=" + this.name + ", " +
            "image=" + this.image + ", " +
            "flightsReference=" + this.flightsReference + ")"

    /**
     * The image goes through writeParcelable, which records its class alongside the data, while
     * flightsReference writes its fields inline. A reader must mirror this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        parcel.writeParcelable(this.image, flags)
        this.flightsReference.writeToParcel(parcel, flags)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<AirlineStatsInfo> = AirlineStatsInfoCreator()
    }
}
