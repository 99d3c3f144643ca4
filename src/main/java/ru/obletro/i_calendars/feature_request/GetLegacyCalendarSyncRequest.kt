/*
 * Returns a bare nullable Result rather than a RequestResult, so a null Result and a null
 * exportCalendar are separate cases.
 */
package ru.obletro.i_calendars.feature_request

import ru.obletro.domain.calendar.ExportCalendarInfo

interface GetLegacyCalendarSyncRequest {
    class Result(
        val importEnabled: Boolean,
        val exportCalendar: ExportCalendarInfo?
    )

    suspend operator fun invoke(): Result?
}
