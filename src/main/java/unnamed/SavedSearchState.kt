/*
 * Serializable record of a saved contact search that, when asked for its value, rebuilds toggle
 * settings around a contact marked shareable, of the Saved type, and without an error message.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class SavedSearchState(
    val name: String,
    val title: String,
    val contactType: UserSavedFlightContactsInfo.Channel,
    val route: String,
    val contactCode: String,
    val fullAddress: String,
    val pinned: Boolean,
    val active: Boolean,
) : ValueSource3 {
    /**
     * The title becomes the displayName, contactType becomes the channel, and pinned becomes
     * pinnable; the other fields pass through under the same names.
     */
    override fun provideValue(): Any =
        SearchFilterToggleSettings(
            contactInfo = UserSavedFlightContactsInfo.ContactInfo(
                channel = contactType,
                name = name,
                fullAddress = fullAddress,
                route = route,
                displayName = title,
                errorMessage = null,
                isShareableDestination = true,
                contactAccountType = ContactType.Saved,
                contactCode = contactCode,
            ),
            pinnable = pinned,
            active = active,
        )
}
