/*
 * Pairs a year with its AircraftStats for passing through an Android Parcel. Equality and hashing
 * cover both fields, so instances with the same year and equal stats match as map keys.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class AircraftsStatsPartInfo(
    val year: Int,
    val info: AircraftStats,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?) = this === other ||
            (other is AircraftsStatsPartInfo && this.year == other.year && this.info == other.info)

    override fun hashCode() = this.year.hashCode() * 31 + this.info.hashCode()

    override fun toString() = "UserFlightFullAircraftsStatsPartInfo(" +
            "year=" + this.year + ", " +
            "info=" + this.info + ")"

    /**
     * Writes the year first, then lets info append its own fields inline. A reader must take the
     * int before the stats.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.year);
        this.info.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreator5(18)
    }
}
