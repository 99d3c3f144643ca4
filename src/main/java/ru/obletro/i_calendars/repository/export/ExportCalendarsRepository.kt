/*
 * Exposes a single optional ExportCalendarInfo, which can be observed as a flow, read once, set or
 * cleared.
 */
package ru.obletro.i_calendars.repository.export

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.calendar.ExportCalendarInfo

interface ExportCalendarsRepository {

    fun observe(): Flow<ExportCalendarInfo?>

    suspend fun get(): ExportCalendarInfo?

    suspend fun set(calendar: ExportCalendarInfo)

    suspend fun clear()
}
