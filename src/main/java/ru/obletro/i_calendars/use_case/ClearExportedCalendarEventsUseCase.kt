/*
 * Removes all exported calendar events through the export repository, returning Success on
 * completion and Failure carrying any non-cancellation error.
 */
package ru.obletro.i_calendars.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_calendars.repository.export.CalendarExportRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class ClearExportedCalendarEventsUseCase(
    private val calendarExportRepository: CalendarExportRepository,
) : BaseUseCase<Unit>() {

    override suspend fun invoke(): RequestResult<Unit> {
        return try {
            calendarExportRepository.clearAll()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating; the Throwable branch below
            // would otherwise swallow it.
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }
}
