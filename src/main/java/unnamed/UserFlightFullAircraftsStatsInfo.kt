/*
 * Parcelable holder for all-time aircraft stats plus one entry per year; reading back is done by
 * ParcelCreator(17).
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class UserFlightFullAircraftsStatsInfo(
    val allTime: AircraftsStatsInfo,
    val years: ArrayList<AircraftsStatsInfo>
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        allTime.writeToParcel(parcel, i)
        // Writes allTime, then the year count, then each year in list order, so the creator must
        // read the parcel in that same order.
        parcel.writeInt(years.size)
        years.forEach { it.writeToParcel(parcel, i) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightFullAircraftsStatsInfo> = ParcelCreator(17)
    }
}
