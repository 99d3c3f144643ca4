/*
 * Serializable calendar description: integer id, display name, account name and account type.
 */
package ru.obletro.i_settings.data.user

import kotlinx.serialization.Serializable

@Serializable
data class ExportCalendarInfoDTO(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String
)
