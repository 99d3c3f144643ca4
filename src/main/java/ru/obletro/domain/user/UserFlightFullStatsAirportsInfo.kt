/*
 * Holds a user's airport statistics (a full list, a top-visited list and a more-available flag)
 * and writes them to an Android Parcel by hand. writeToParcel emits each list as a count followed
 * by its items, then the flag as an int, and Creator reads them back in that same order.
 */
package ru.obletro.domain.user

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserFlightFullStatsAirportsInfo(
    val list: List<UserFlightFullStatsAirportInfo>,
    val topVisited: List<UserFlightFullStatsAirportInfo>,
    val hasMore: Boolean,
) : Parcelable {

    /**
     * Derived from list at construction, so it is never written to the parcel and is recomputed
     * after reading.
     */
    val totalCount: Int = list.size

    override fun describeContents(): Int = 0

    /**
     * Field order here must match createFromParcel exactly, or every later read lands on the wrong
     * bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(topVisited.size)
        topVisited.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (hasMore) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserFlightFullStatsAirportsInfo> = Creator()
    }

    class Creator : Parcelable.Creator<UserFlightFullStatsAirportsInfo> {
        override fun createFromParcel(parcel: Parcel): UserFlightFullStatsAirportsInfo {
            return UserFlightFullStatsAirportsInfo(
                list = readList(parcelableCreator<UserFlightFullStatsAirportInfo>(), parcel),
                topVisited = readList(parcelableCreator<UserFlightFullStatsAirportInfo>(), parcel),
                hasMore = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UserFlightFullStatsAirportsInfo?> = arrayOfNulls(size)

        // Reads a list written as its size followed by its items.
        private fun readList(
            creator: Parcelable.Creator<UserFlightFullStatsAirportInfo>,
            parcel: Parcel,
        ): List<UserFlightFullStatsAirportInfo> {
            val size = parcel.readInt()
            // A size of 0 yields an empty list; a negative size makes ArrayList throw
            // IllegalArgumentException.
            val result = ArrayList<UserFlightFullStatsAirportInfo>(size)
            for (i in 0 until size) {
                // Each item consumes its own fields from the current position, so a size of 2
                // reads two items back to back.
                result.add(creator.createFromParcel(parcel))
            }
            return result
        }
    }
}
