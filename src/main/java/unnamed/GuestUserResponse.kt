/*
 * Deserializes a guest user record and converts it into contact result data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class GuestUserResponse(
    val id: Long,
    val origin: UserSavedFlightContactsInfo.Channel,
    val displayName: String,
    val isActive: Boolean,
    val isPremium: Boolean,
    val version: Int,
) : ValueSource3 {
    /**
     * Wraps the version and premium flag around a contact whose type is fixed to Guest. The
     * numeric id supplies both the string key and the numeric id field.
     */
    override fun provideValue(): Any {
        return ContactResult.Data(
            version,
            UserSavedFlightContactsInfo.ContactInfo(
                origin,
                id.toString(),
                displayName,
                null,
                "",
                id,
                isActive,
                ContactType.Guest,
                null,
            ),
            isPremium
        )
    }
}
