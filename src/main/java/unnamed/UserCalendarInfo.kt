/*
 * Holds one calendar available to the user: its id, account, display colour, provider group and
 * access flags. The class is serializable through kotlinx.serialization, and the provider groups
 * are also Parcelable.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Fields with defaults can be omitted when decoding, taking not writable, sync enabled, not
 * primary and an empty owner.
 */
@Serializable
data class UserCalendarInfo(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String,
    val color: Int,
    val providerGroup: ProviderGroup,
    val isWritable: Boolean = false,
    val isSyncEnabled: Boolean = true,
    val isPrimary: Boolean = false,
    val ownerAccount: String = ""
) {
    @Serializable
    sealed interface ProviderGroup : Parcelable {
        @Serializable @Parcelize object ProviderGroupOne : ProviderGroup
        @Serializable @Parcelize object ProviderGroupTwo : ProviderGroup
        @Serializable @Parcelize object ProviderGroupThree : ProviderGroup
        @Serializable @Parcelize object ProviderGroupFour : ProviderGroup
        /**
         * NamedProviderGroup is a plain class, so two instances with the same name are not equal,
         * unlike the singleton groups.
         */
        @Serializable @Parcelize class NamedProviderGroup(val name: String) : ProviderGroup
        @Serializable @Parcelize object ProviderGroupFive : ProviderGroup
        @Serializable @Parcelize object ProviderGroupSix : ProviderGroup
    }
}
