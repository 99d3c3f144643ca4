/*
 * Serializable and Parcelable pair of an email list and the id of the connected email, with a
 * lookup for the matching entry.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class UserEmailConnectionInfo(
    val emails: EmailList,
    val connectedEmailId: Int?,
) : Parcelable {
    fun findConnectedEmail(): EmailEntry? {
        // Returns null when connectedEmailId is null or no entry has that id. If ids repeat, the
        // first match wins.
        return emails.entries.find {
            connectedEmailId != null && it.id == connectedEmailId
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        emails.writeToParcel(parcel, flags)
        // A null id is written as the flag 0 alone. Otherwise writeFlaggedInt gets flag 1 and the
        // id, so CREATOR must read the list and then the flag in this same order.
        val id = connectedEmailId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            FloatHasher.writeFlaggedInt(parcel, 1, id)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserEmailConnectionInfo> = ParcelCreators(16)
    }
}
