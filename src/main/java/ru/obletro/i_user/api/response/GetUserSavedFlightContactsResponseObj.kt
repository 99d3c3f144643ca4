/*
 * Deserializes a saved-flight-contacts payload and turns it into domain objects through transform;
 * the outer object converts its contact list with contacts.map(), and each contact builds its own
 * ContactInfo.
 */
package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable

import ru.obletro.domain.nullIfEmpty
import ru.obletro.domain.user.UserSavedFlightContactsInfo
import ru.obletro.domain.user.UserSavedFlightContactsInfo.ContactChannel
import ru.obletro.domain.user.UserSavedFlightContactsInfo.ContactInfo
import ru.obletro.domain.user.UserSavedFlightContactsInfo.Type

import unnamed.MappableResponse
import unnamed.map

@Serializable
internal class GetUserSavedFlightContactsResponseObj(
	val canAddContact: Boolean,
	val maxSavedContacts: Int,
	val contacts: List<ContactResponseObj>
) : MappableResponse<UserSavedFlightContactsInfo> {

	override fun transform(): UserSavedFlightContactsInfo {
		// Arguments are positional: the false, 0 and 0 are fixed values with no counterpart in the
		// payload.
		return UserSavedFlightContactsInfo(
			canAddContact,
			false,
			maxSavedContacts,
			0,
			0,
			contacts.map()
		)
	}

	@Serializable
	internal class ContactResponseObj(
		val channel: ContactChannel,
		val id: String,
		val language: String,
		val name: String?,
		val recipient: String,
		val username: String?,
	) : MappableResponse<ContactInfo> {
		override fun transform(): ContactInfo {
			// Every contact is typed Saved, with null and false filled in for fields the payload
			// lacks; only name passes through nullIfEmpty, while username is kept as received.
			return ContactInfo(
				channel,
				id,
				language,
				name.nullIfEmpty(),
				recipient,
				null,
				false,
				Type.Saved,
				username
			)
		}
	}

}
