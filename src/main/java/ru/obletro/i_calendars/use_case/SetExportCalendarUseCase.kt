/*
 * Stores the given export calendar through ExportCalendarsRepository.set, so errors come back as
 * Failure instead of being thrown; only CancellationException escapes, which keeps coroutine
 * cancellation working.
 */
package ru.obletro.i_calendars.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class SetExportCalendarUseCase(
    private val repository: ExportCalendarsRepository
) : ApiUseCase<ExportCalendarInfo, Unit>() {

    override suspend operator fun invoke(input: ExportCalendarInfo): RequestResult<Unit> = runCatching {
        // Any value set returns is dropped by fold, so callers only see Unit.
        repository.set(input)
    }.fold(
        onSuccess = { RequestResult.Success(Unit) },
        onFailure = {
            if (it is CancellationException) throw it
            RequestResult.Failure(it)
        }
    )
}
