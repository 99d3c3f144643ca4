/*
 * Keeps the list of imported calendars in a storage object and converts between the stored DTOs
 * and domain ImportCalendarInfo values. The read methods use the storage flow: getAll takes only
 * its first emission, while observe maps every emission. Each write passes storage.update a
 * function that returns a copied DTO, with entries matched by clientCalendarId.
 */
package ru.obletro.i_calendars.repository.calendar_import

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.i_calendars.storage.calendars.ImportCalendarsStorage
import ru.obletro.i_calendars.toDTO
import ru.obletro.i_calendars.toImportCalendarInfo

class ImportCalendarsRepositoryImpl(
    private val storage: ImportCalendarsStorage
) : ImportCalendarsRepository {

    override suspend fun getAll(): List<ImportCalendarInfo> {
        // If the flow ends without emitting, or a value along this chain is null, an empty list is
        // returned.
        val calendars = storage.asFlow.firstOrNull()?.value?.calendars.orEmpty()
        return calendars.map { it.toImportCalendarInfo() }
    }

    override fun observe(): Flow<List<ImportCalendarInfo>> = storage.asFlow
        .map { storageValue ->
            storageValue.value.calendars.map { it.toImportCalendarInfo() }
        }

    override suspend fun remove(clientCalendarId: String) {
        storage.update { dto ->
            dto.copy(
                calendars = dto.calendars.filter { it.clientCalendarId != clientCalendarId }
            )
        }
    }

    override suspend fun replaceAll(calendars: List<ImportCalendarInfo>) {
        // Every existing entry is dropped, including ones that are absent from the new list.
        storage.update { dto ->
            dto.copy(
                calendars = calendars.map { it.toDTO() }
            )
        }
    }

    override suspend fun save(calendar: ImportCalendarInfo) {
        storage.update { dto ->
            if (dto.calendars.any { it.clientCalendarId == calendar.clientCalendarId }) {
                dto
            } else {
                dto.copy(calendars = dto.calendars + calendar.toDTO())
            }
        }
    }

    override suspend fun update(calendar: ImportCalendarInfo) {
        storage.update { dto ->
            dto.copy(
                calendars = dto.calendars.map { item ->
                    if (item.clientCalendarId == calendar.clientCalendarId) {
                        calendar.toDTO()
                    } else {
                        item
                    }
                }
            )
        }
    }
}
