/*
 * Wraps a content Uri as a parcelable content source; only the uri is written to the parcel, and
 * CREATOR comes from ParcelCreator7.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Local(
    val uri: Uri
) : ContentSource(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeParcelable(uri, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Local> = ParcelCreator7(25)
    }
}
