package ru.obletro.domain.calendar

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A calendar of the phone's calendar provider, with the account that holds it.
 */
@Serializable
data class UserCalendarInfo(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String,
    val color: Int,
    val providerGroup: Provider,
    val isWritable: Boolean = false,
    val isSyncEnabled: Boolean = true,
    val isPrimary: Boolean = false,
    val ownerAccount: String = "",
) {

    /**
     * The service behind the calendar's account; Named carries the authenticator's label.
     */
    @Serializable
    sealed interface Provider : Parcelable {
        @Serializable @Parcelize data object Local : Provider
        @Serializable @Parcelize data object Google : Provider
        @Serializable @Parcelize data object Exchange : Provider
        @Serializable @Parcelize data object Outlook : Provider
        @Serializable @Parcelize data object ICloud : Provider
        @Serializable @Parcelize data class Named(val label: String) : Provider
        @Serializable @Parcelize data object Other : Provider
    }
}
