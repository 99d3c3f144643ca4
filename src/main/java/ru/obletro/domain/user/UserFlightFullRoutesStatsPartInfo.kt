/*
 * Pairs a year with its route statistics and parcels them as a bare int followed by the nested
 * object's fields, in the same layout as the airport part class.
 */
package ru.obletro.domain.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class UserFlightFullRoutesStatsPartInfo(
    val year: Int,
    val info: UserFlightFullStatsRoutesInfo
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        info.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<UserFlightFullRoutesStatsPartInfo> {
        override fun createFromParcel(parcel: Parcel) = UserFlightFullRoutesStatsPartInfo(
            parcel.readInt(),
            parcelableCreator<UserFlightFullStatsRoutesInfo>().createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<UserFlightFullRoutesStatsPartInfo>(size)
    }
}
