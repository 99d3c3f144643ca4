/*
 * Saves one import calendar through the repository and turns the outcome into a RequestResult: a
 * thrown error becomes Failure, while CancellationException is rethrown so a cancelled coroutine
 * stays cancelled.
 */
package ru.obletro.i_calendars.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class SaveImportCalendarUseCase(
    private val repository: ImportCalendarsRepository
) : ApiUseCase<ImportCalendarInfo, Unit>() {

    override suspend operator fun invoke(input: ImportCalendarInfo): RequestResult<Unit> = runCatching {
        // The input is passed on unchanged, with no checks made here.
        repository.save(input)
    }.fold(
        onSuccess = { RequestResult.Success(Unit) },
        onFailure = {
            if (it is CancellationException) throw it
            RequestResult.Failure(it)
        }
    )
}
