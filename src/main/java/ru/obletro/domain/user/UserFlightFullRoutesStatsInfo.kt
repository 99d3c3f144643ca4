/*
 * Holds all-time route statistics plus a per-year list and parcels them as one flat record: the
 * all-time part, the list size, then each year part in order, which createFromParcel reads back in
 * the same sequence.
 */
package ru.obletro.domain.user

import android.os.Parcel
import android.os.Parcelable

data class UserFlightFullRoutesStatsInfo(
    val allTime: UserFlightFullRoutesStatsPartInfo,
    val years: List<UserFlightFullRoutesStatsPartInfo>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        allTime.writeToParcel(dest, flags)
        // Size first, then each element without a per-item null marker
        dest.writeInt(years.size)
        for (year in years) {
            year.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserFlightFullRoutesStatsInfo> {
        override fun createFromParcel(parcel: Parcel): UserFlightFullRoutesStatsInfo {
            val allTime = UserFlightFullRoutesStatsPartInfo.CREATOR.createFromParcel(parcel)
            // This is the count that writeToParcel wrote, so for two years the parcel holds 2
            // followed by two part records, and a count of 0 yields an empty list.
            val size = parcel.readInt()
            val years = ArrayList<UserFlightFullRoutesStatsPartInfo>(size)
            repeat(size) {
                years.add(UserFlightFullRoutesStatsPartInfo.CREATOR.createFromParcel(parcel))
            }
            return UserFlightFullRoutesStatsInfo(allTime, years)
        }

        override fun newArray(size: Int) = arrayOfNulls<UserFlightFullRoutesStatsInfo>(size)
    }
}
