/*
 * Exposes the repository's observed export calendar info as a stream, wrapping each emitted value,
 * including null, in Success.
 */
package ru.obletro.i_calendars.use_case

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class GetExportCalendarUseCase(
    private val repository: ExportCalendarsRepository,
) : BaseUseCase<ExportCalendarInfo?>() {

    override suspend operator fun invoke(): Flow<RequestResult<ExportCalendarInfo?>> {
        // No Failure is produced here; errors from the upstream flow reach the collector
        // unwrapped.
        return repository.observe().map { RequestResult.Success(it) }
    }
}
