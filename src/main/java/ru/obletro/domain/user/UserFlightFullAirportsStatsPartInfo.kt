/*
 * Pairs a year with its airport statistics and parcels them as a bare int followed by the nested
 * object's fields, with no null marker or class name.
 */
package ru.obletro.domain.user

import android.os.Parcel
import android.os.Parcelable

data class UserFlightFullAirportsStatsPartInfo(
    val year: Int,
    val info: UserFlightFullStatsAirportsInfo
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        info.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserFlightFullAirportsStatsPartInfo> {
        /**
         * Reads in the same order writeToParcel wrote: the year first, then the nested info.
         */
        override fun createFromParcel(parcel: Parcel) = UserFlightFullAirportsStatsPartInfo(
            parcel.readInt(),
            UserFlightFullStatsAirportsInfo.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<UserFlightFullAirportsStatsPartInfo>(size)
    }
}
