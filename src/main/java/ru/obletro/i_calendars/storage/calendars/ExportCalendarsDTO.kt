/*
 * Serializable export setting that holds at most one chosen calendar; the null default means no
 * calendar is set.
 */
package ru.obletro.i_calendars.storage.calendars

import kotlinx.serialization.Serializable

@Serializable
data class ExportCalendarsDTO(
    val calendar: CalendarDTO? = null
) {

    @Serializable
    data class CalendarDTO(
        val id: Int,
        val displayName: String,
        val accountName: String,
        val accountType: String
    )
}
