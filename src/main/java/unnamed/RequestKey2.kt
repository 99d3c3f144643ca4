/*
 * Parcelable key built from a string and string-to-string extras, compared by value. The parcel
 * holds the key, then the extras count, then each key and value in map iteration order, and the
 * creator must read them back in that order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class RequestKey2(val key: String, val extras: Map<String, String>) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestKey2) return false
        if (key != other.key) return false
        if (extras != other.extras) return false
        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        // Combines both fields that equals compares, so equal keys always produce equal hashes.
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=$key, extras=$extras)"

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(key)
        // The count comes before the pairs so a reader knows how many key/value strings follow.
        parcel.writeInt(extras.size)
        for ((k, v) in extras) {
            parcel.writeString(k)
            parcel.writeString(v)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField @Deprecated("Required by Java") val CREATOR: Parcelable.Creator<RequestKey2> =
            KeyCreator(24)
    }
}
