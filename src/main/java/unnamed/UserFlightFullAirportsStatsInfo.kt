/*
 * Parcelable pair of all-time airport stats and a list of per-year stats, whose creator comes from
 * ParcelCreators.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class UserFlightFullAirportsStatsInfo(
    val allTime: AirportStatsInfo,
    val years: ArrayList<AirportStatsInfo>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        allTime.writeToParcel(parcel, flags)
        // The year count precedes the entries so a reader knows how many to read back, and any
        // reader must use this same order.
        parcel.writeInt(years.size)
        for (year in years) {
            year.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightFullAirportsStatsInfo> =
            ParcelCreators(21) as Parcelable.Creator<UserFlightFullAirportsStatsInfo>
    }
}
