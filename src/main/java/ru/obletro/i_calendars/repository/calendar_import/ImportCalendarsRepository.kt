/*
 * Declares a store of ImportCalendarInfo: observe() is non-suspending and returns a Flow of the
 * list, while the suspend members read, write or replace entries.
 */
package ru.obletro.i_calendars.repository.calendar_import

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.calendar.ImportCalendarInfo

interface ImportCalendarsRepository {
    fun observe(): Flow<List<ImportCalendarInfo>>

    suspend fun getAll(): List<ImportCalendarInfo>

    suspend fun save(calendar: ImportCalendarInfo)

    suspend fun update(calendar: ImportCalendarInfo)

    /**
     * Removal takes only the clientCalendarId key, not a whole ImportCalendarInfo.
     */
    suspend fun remove(clientCalendarId: String)

    suspend fun replaceAll(calendars: List<ImportCalendarInfo>)
}
