/*
 * Maps a serialized promoted guest contact into the use case's Result, packing the contact fields
 * into a saved ContactInfo and passing both permission flags through unchanged.
 */
package ru.obletro.i_user.api.response

import kotlinx.serialization.Serializable
import ru.obletro.domain.user.UserSavedFlightContactsInfo
import ru.obletro.i_user.use_case.PromoteFlightGuestContactUseCase
import unnamed.MappableResponse

@Serializable
class PromoteFlightGuestContactResponseObj(
    val id: String,
    val recipient: String,
    val channel: UserSavedFlightContactsInfo.ContactChannel,
    val name: String?,
    val username: String?,
    val language: String,
    val canAddContact: Boolean,
    val canAddToFlight: Boolean,
) : MappableResponse<PromoteFlightGuestContactUseCase.Result> {

    /**
     * ContactInfo is built from positional arguments, so their order must match its constructor;
     * the null and true values are fixed, and the type is always Saved whatever the response
     * holds.
     */
    override fun transform() = PromoteFlightGuestContactUseCase.Result(
        contact = UserSavedFlightContactsInfo.ContactInfo(
            channel,
            id,
            language,
            name,
            recipient,
            null,
            true,
            UserSavedFlightContactsInfo.Type.Saved,
            username,
        ),
        canAddContact = canAddContact,
        canAddToFlight = canAddToFlight,
    )

}
