/*
 * Decides which of the user's calendars to offer for import or export. Both modes load all user
 * calendars through the user-calendar use case. Import also drops those whose id matches a stored
 * import's client calendar id. Both paths end in recover, which yields NoCalendars.
 */
package ru.obletro.i_calendars.use_case

import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.mapSuccess
import unnamed.recover

internal class GetSelectableCalendarsUseCase(
    private val getUserCalendarsUseCase: GetUserCalendarsUseCase,
    private val importCalendarsRepository: ImportCalendarsRepository
) : ApiUseCase<GetSelectableCalendarsUseCase.Params, GetSelectableCalendarsUseCase.Result>() {

    enum class Mode { Import, Export }
    class Params(val mode: Mode)

    /**
     * Available always holds at least one calendar; AllAdded arises only in import mode.
     */
    interface Result {
        class Available(val calendars: List<UserCalendarInfo>) : Result
        class AllAdded : Result
        class NoCalendars : Result
    }

    private suspend fun buildExportResult(): RequestResult<Result> =
        getUserCalendarsUseCase(GetUserCalendarsUseCase.Params(GetUserCalendarsUseCase.Mode.All))
            .mapSuccess { calendars ->
                if (calendars.isEmpty()) Result.NoCalendars() else Result.Available(calendars)
            }
            .recover { RequestResult.Success(Result.NoCalendars()) }

    private suspend fun buildImportResult(): RequestResult<Result> =
        getUserCalendarsUseCase(GetUserCalendarsUseCase.Params(GetUserCalendarsUseCase.Mode.All))
            .mapSuccess { calendars ->
                // Calendars that were already imported are left out
                val clientIds = importCalendarsRepository.getAll()
                    .mapNotNull { it.clientCalendarId.toIntOrNull() }
                    .toSet()
                // Ids that do not parse as integers are skipped, so stored "12" and "abc" give
                // {12}, and user calendars 12 and 15 leave only 15.
                val available = calendars.filterNot { clientIds.contains(it.id) }
                // An empty user list also lands here, so import then reports AllAdded, not
                // NoCalendars.
                if (available.isEmpty()) Result.AllAdded() else Result.Available(available)
            }
            .recover { RequestResult.Success(Result.NoCalendars()) }

    override suspend fun invoke(input: Params): RequestResult<Result> {
        return when (input.mode) {
            Mode.Import -> buildImportResult()
            Mode.Export -> buildExportResult()
        }
    }
}
