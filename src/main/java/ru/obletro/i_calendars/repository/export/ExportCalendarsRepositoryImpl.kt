/*
 * Persists a single export calendar inside the storage DTO, converting between the domain type and
 * the DTO on every read and write.
 */
package ru.obletro.i_calendars.repository.export

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.i_calendars.storage.calendars.ExportCalendarsDTO
import ru.obletro.i_calendars.storage.calendars.ExportCalendarsStorage
import ru.obletro.i_calendars.toDTO
import ru.obletro.i_calendars.toExportCalendarInfo
import unnamed.StorageValue

internal class ExportCalendarsRepositoryImpl(
    private val storage: ExportCalendarsStorage
) : ExportCalendarsRepository {

    override suspend fun clear() {
        // copy replaces only the calendar field, so any other fields of the stored DTO keep their
        // values.
        storage.update {
            it.copy(calendar = null)
        }
    }

    /**
     * Reads just the first emitted value; yields null when the flow ends empty or no calendar is
     * stored.
     */
    override suspend fun get(): ExportCalendarInfo? = storage.asFlow.firstOrNull()?.value?.calendar?.let(ExportCalendarsDTO.CalendarDTO::toExportCalendarInfo)

    /**
     * Maps every storage emission, emitting null while no calendar is stored.
     */
    override fun observe(): Flow<ExportCalendarInfo?> = storage.asFlow.map { it.value.calendar?.let(ExportCalendarsDTO.CalendarDTO::toExportCalendarInfo) }

    override suspend fun set(calendar: ExportCalendarInfo) {
        // Overwrites any previously stored calendar.
        storage.update {
            it.copy(calendar = calendar.toDTO())
        }
    }
}
