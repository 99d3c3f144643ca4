/*
 * Carries an airport's delay statistics as a value that can be serialized with
 * kotlinx.serialization or passed through an Android Parcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
data class AirportDelayInfo(
    val flights: Int,
    val coef: Float,
    val averageDelay: Int,
    val cancelled: Int,
    val delayed: Int,
    val bigDelays: Int,
    val delayChance: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AirportDelayInfo> = ParcelCreator(26)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // Fields are written in declaration order, with delayChance last as a nullable string; the
        // reading side must take them back in this order and with these types.
        parcel.writeInt(flights)
        parcel.writeFloat(coef)
        parcel.writeInt(averageDelay)
        parcel.writeInt(cancelled)
        parcel.writeInt(delayed)
        parcel.writeInt(bigDelays)
        parcel.writeString(delayChance)
    }
}
