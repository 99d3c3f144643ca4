/*
 * Deserializes the share-with-family part of the flight details response and turns it into the
 * domain ShareWithFamilyInfo. The outer transform hands its nullable contacts list to the imported
 * map helper, and each ContactObj turns itself into a ContactInfo through its own transform.
 */
package ru.obletro.i_flights.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.flights.FlightDetailsInfo.ShareWithFamilyInfo
import ru.obletro.domain.user.UserSavedFlightContactsInfo.ContactChannel
import unnamed.MappableResponse
import unnamed.map

@Serializable
class FlightDetailsShareWithFamilyObj(
    val contacts: List<ContactObj>?,
) : MappableResponse<ShareWithFamilyInfo> {

    override fun transform(): ShareWithFamilyInfo {
        return ShareWithFamilyInfo(
            contacts = contacts.map(),
        )
    }

    @Serializable
    class ContactObj(
        val channel: ContactChannel,
        val displayName: String?,
        val recipient: String?,
        val username: String?,
    ) : MappableResponse<ShareWithFamilyInfo.ContactInfo> {

        override fun transform(): ShareWithFamilyInfo.ContactInfo {
            return ShareWithFamilyInfo.ContactInfo(
                channel = channel,
                displayName = displayName.orEmpty(),
                recipient = recipient.orEmpty(),
                username = username,
            )
        }
    }
}
