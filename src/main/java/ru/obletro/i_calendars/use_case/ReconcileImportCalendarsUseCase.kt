/*
 * Brings the stored import calendars into line with the user's current system calendars. invoke
 * loads every stored entry, fetches the system calendars, and matches each entry by id or else
 * through findSafeRelink. Matched entries get fresh title, color, account and provider data and
 * become Active; the rest become Unavailable, and the whole list is written back with replaceAll.
 * When nothing is stored or the system lookup fails, storage stays untouched.
 */
package ru.obletro.i_calendars.use_case

import java.util.concurrent.CancellationException

import ru.obletro.domain.calendar.ImportCalendarInfo
import ru.obletro.domain.calendar.UserCalendarInfo
import ru.obletro.i_calendars.repository.calendar_import.ImportCalendarsRepository

import unnamed.NoInputUseCase
import unnamed.RequestResult

class ReconcileImportCalendarsUseCase(
    private val repository: ImportCalendarsRepository,
    private val getUserCalendarsUseCase: GetUserCalendarsUseCase
) : NoInputUseCase<Unit>() {

    /**
     * Thrown errors become Failure, but CancellationException is rethrown so coroutine
     * cancellation still propagates.
     */
    override suspend fun invoke(): RequestResult<Unit> = runCatching {
        val importCalendars = repository.getAll()
        if (importCalendars.isNotEmpty()) {
            // A Failure here is swallowed: storage is unchanged and the use case still returns
            // Success.
            when (val userCalendars = getUserCalendarsUseCase(GetUserCalendarsUseCase.Params())) {
                is RequestResult.Success -> {
                    val systemCalendars = userCalendars.data
                    // Ids are turned into Strings to compare with the String clientCalendarId; on
                    // duplicate ids the last calendar wins.
                    val systemById = systemCalendars.associateBy { it.id.toString() }
                    val reconciled = importCalendars.map { importCalendar ->
                        val systemCalendar = systemById[importCalendar.clientCalendarId]
                            ?: findSafeRelink(importCalendar, systemCalendars)
                        if (systemCalendar != null) {
                            importCalendar.copy(
                                clientCalendarId = systemCalendar.id.toString(),
                                lastKnownTitle = systemCalendar.displayName,
                                lastKnownColor = systemCalendar.color,
                                accountName = systemCalendar.accountName,
                                providerGroup = systemCalendar.providerGroup,
                                status = ImportCalendarInfo.Status.Active
                            )
                        } else {
                            // Unmatched entries keep their old fields and stay in the list rather
                            // than being dropped.
                            importCalendar.copy(status = ImportCalendarInfo.Status.Unavailable)
                        }
                    }
                    repository.replaceAll(reconciled)
                }
                is RequestResult.Failure -> Unit
            }
        }
    }.fold(
        onSuccess = { RequestResult.Success(Unit) },
        onFailure = {
            if (it is CancellationException) throw it
            RequestResult.Failure(it)
        }
    )

    // Relinks only when exactly one system calendar matches; ambiguous matches are skipped.
    private fun findSafeRelink(
        source: ImportCalendarInfo,
        systemCalendars: List<UserCalendarInfo>
    ): UserCalendarInfo? = systemCalendars.singleOrNull {
        // Example: two system calendars sharing account, provider group and title make
        // singleOrNull return null, so the entry becomes Unavailable.
        it.accountName == source.accountName &&
            it.providerGroup == source.providerGroup &&
            it.displayName == source.lastKnownTitle
    }
}
