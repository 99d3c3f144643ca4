/*
 * Parcelable wrapper around one string, file. Equality, hash code and toString all come from that
 * string alone, so two instances with equal strings are interchangeable.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class Base64File(val file: String) : BaseFile(), Parcelable {
    override fun toString(): String {
        return "Base64(file=" + this.file + ')'
    }

    override fun hashCode(): Int {
        return this.file.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is Base64File) {
            false
        } else {
            if (this.file != other.file) {
                return false
            } else {
                return true
            }
        }
    }

    /**
     * Writes only the string. The flags argument is not read, and describeContents reports no
     * special contents.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(this.file)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Base64File> = ParcelCreator7(24)
    }
}
