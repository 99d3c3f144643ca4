/*
 * Removes one stored import calendar by passing the input String straight to the repository; a
 * thrown error becomes Failure, while CancellationException is rethrown so coroutine cancellation
 * still propagates.
 */
package ru.obletro.i_calendars.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class RemoveImportCalendarUseCase(
    private val repository: ImportCalendarsRepository
) : ApiUseCase<String, Unit>() {

    /**
     * Whatever remove returns is ignored; Success always carries Unit.
     */
    override suspend operator fun invoke(input: String): RequestResult<Unit> = runCatching {
        repository.remove(input)
    }.fold(
        onSuccess = { RequestResult.Success(Unit) },
        onFailure = {
            if (it is CancellationException) throw it
            RequestResult.Failure(it)
        }
    )
}
