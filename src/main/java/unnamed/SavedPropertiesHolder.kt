/*
 * Parcelable wrapper around a map of named saved properties, compared and hashed by the map's
 * contents.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class SavedPropertiesHolder(val savedProperties: Map<String, Parcelable>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavedPropertiesHolder) return false
        return savedProperties == other.savedProperties
    }

    override fun hashCode(): Int = savedProperties.hashCode()

    override fun toString(): String = "Holder(savedProperties=$savedProperties)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val map = this.savedProperties
        // The entry count goes first, then each key followed by its value, so reading must follow
        // that same order.
        parcel.writeInt(map.size)
        for ((key, value) in map) {
            parcel.writeString(key)
            parcel.writeParcelable(value, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedPropertiesHolder> =
            ParcelCreator3(18)
    }
}
