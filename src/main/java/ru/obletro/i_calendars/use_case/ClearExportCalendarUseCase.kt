/*
 * Clears the export calendar repository and wraps the outcome in a RequestResult, turning any
 * non-cancellation error into Failure.
 */
package ru.obletro.i_calendars.use_case

import java.util.concurrent.CancellationException

import ru.obletro.i_calendars.repository.export.ExportCalendarsRepository

import unnamed.BaseUseCase
import unnamed.RequestResult

class ClearExportCalendarUseCase(
    private val repository: ExportCalendarsRepository,
) : BaseUseCase<Unit>() {

    override suspend fun invoke(): RequestResult<Unit> {
        return try {
            repository.clear()
            RequestResult.Success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            RequestResult.Failure(e)
        }
    }
}
