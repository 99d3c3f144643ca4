/*
 * Family-sharing contact list that is kotlinx-serializable under fixed serial names and is also
 * Parcelable. The outer writeToParcel hands contacts to ParcelHelpers.writeSizeAndIterate and then
 * writes each ContactInfo in iteration order with the nested writer, so the creators must read
 * back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ShareWithFamilyInfo(
	@SerialName(value = "contacts")
	val contacts: List<ContactInfo> = emptyList(),
) : Parcelable {
	@Serializable
	public data class ContactInfo(
		@SerialName(value = "channel")
		val channel: ShareTarget.Channel,
		@SerialName(value = "displayName")
		val displayName: String,
		@SerialName(value = "recipient")
		val recipient: String,
		@SerialName(value = "username")
		val username: String? = null,
	) : Parcelable {
		public override fun describeContents(): Int = 0

		public override fun writeToParcel(dest: Parcel, flags: Int) {
			// Channel is written as its enum name; the sequence channel, displayName, recipient,
			// then nullable username is the layout ContactInfoCreator must read.
			dest.writeString(channel.name)
			dest.writeString(displayName)
			dest.writeString(recipient)
			dest.writeString(username)
		}

		public companion object {
			@JvmField
			public val CREATOR: Parcelable.Creator<ContactInfo> = ContactInfoCreator()
		}
	}

	public override fun describeContents(): Int = 0

	public override fun writeToParcel(dest: Parcel, flags: Int) {
		val iterator = ParcelHelpers.writeSizeAndIterate(contacts, dest)
		while (iterator.hasNext()) {
			(iterator.next() as ContactInfo).writeToParcel(dest, flags)
		}
	}

	public companion object {
		@JvmField
		public val CREATOR: Parcelable.Creator<ShareWithFamilyInfo> = ShareWithFamilyInfoCreator()
	}
}
