/*
 * Parcelable wrapper around a distance-unit name, with equality and hash based only on that name
 * and three shared instances for the recognized names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

public class DistanceUnits(
    public val value: String,
) : Parcelable {
    /**
     * Unrecognized names give -1; for example "miles" yields -1, while "nautical" yields 2.
     */
    public val index: Int = when (value) {
        "metric" -> 0
        "imperial" -> 1
        "nautical" -> 2
        else -> -1
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        return other is DistanceUnits && value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "DistanceUnits(value=$value)"

    /**
     * Only the name is written, and index is recomputed from it when an instance is built.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<DistanceUnits> = IndexedParcelCreator(2)

        public val METRIC: DistanceUnits = DistanceUnits("metric")

        public val IMPERIAL: DistanceUnits = DistanceUnits("imperial")

        public val NAUTICAL: DistanceUnits = DistanceUnits("nautical")
    }
}
