package ru.obletro.domain.calendar

import kotlinx.serialization.Serializable

/**
 * The phone calendar that the user's flights are exported to.
 */
@Serializable
data class ExportCalendarInfo(
    val id: Int,
    val displayName: String,
    val accountName: String,
    val accountType: String,
)
