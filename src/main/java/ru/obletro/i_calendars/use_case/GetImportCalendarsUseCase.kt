/*
 * Exposes the stored import calendars as a stream, wrapping each list the repository emits in a
 * success result.
 */
package ru.obletro.i_calendars.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetImportCalendarsUseCase(
    private val repository: ImportCalendarsRepository
) : BaseUseCase<List<ImportCalendarInfo>>() {

    override suspend operator fun invoke(): Flow<RequestResult<List<ImportCalendarInfo>>> {
        // Every emission becomes Success; this mapping adds no error result of its own.
        return repository.observe().map { RequestResult.Success(it) }
    }
}
