/*
 * Holds per-country flight statistics for all time plus an ordered list of per-year parts, and
 * copies them through an Android Parcel by hand. writeToParcel writes the all-time part, then the
 * year count, then each year in list order. CREATOR reads the fields back in that same order,
 * using the part type's own creator. equals and hashCode compare both fields by value, and the
 * years are compared as an ordered list.
 */
package ru.obletro.domain.user

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class UserFlightFullStatsYearsCountriesInfo(
    val allTime: UserFlightFullStatsYearsPartCountriesInfo,
    val years: ArrayList<UserFlightFullStatsYearsPartCountriesInfo>
) : Parcelable {

    override fun describeContents() = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFlightFullStatsYearsCountriesInfo) return false
        return allTime == other.allTime && years == other.years
    }

    override fun hashCode(): Int {
        var result = allTime.hashCode()
        result = 31 * result + years.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserFlightFullStatsYearsCountriesInfo(allTime=$allTime, years=$years)"
    }

    /**
     * The Parcel layout is allTime, then the count, then the years. createFromParcel must read in
     * exactly this order, or each later field is decoded from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        allTime.writeToParcel(dest, flags)
        dest.writeInt(years.size)
        for (year in years) {
            year.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightFullStatsYearsCountriesInfo> =
            object : Parcelable.Creator<UserFlightFullStatsYearsCountriesInfo> {
                override fun createFromParcel(source: Parcel): UserFlightFullStatsYearsCountriesInfo {
                    // The parcelize parcelableCreator helper returns the Parcelable.Creator of the
                    // part type.
                    val partCreator = parcelableCreator<UserFlightFullStatsYearsPartCountriesInfo>()
                    val allTime = partCreator.createFromParcel(source)
                    // The count is read first and then that many parts follow. A count of 3 reads
                    // three parts in sequence, and an empty list was written as 0 and reads back
                    // as an empty ArrayList.
                    val years = ArrayList(List(source.readInt()) { partCreator.createFromParcel(source) })
                    return UserFlightFullStatsYearsCountriesInfo(allTime, years)
                }

                override fun newArray(size: Int): Array<UserFlightFullStatsYearsCountriesInfo?> = arrayOfNulls(size)
            }
    }
}
