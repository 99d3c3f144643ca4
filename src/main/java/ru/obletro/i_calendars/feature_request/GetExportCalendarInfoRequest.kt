/*
 * Declares a suspending callable whose RequestResult may hold null instead of an
 * ExportCalendarInfo, so callers must handle both cases.
 */
package ru.obletro.i_calendars.feature_request

import ru.obletro.domain.calendar.ExportCalendarInfo

import unnamed.RequestResult

interface GetExportCalendarInfoRequest {
    suspend operator fun invoke(): RequestResult<ExportCalendarInfo?>
}
