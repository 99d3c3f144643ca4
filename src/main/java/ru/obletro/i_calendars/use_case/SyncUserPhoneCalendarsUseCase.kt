/*
 * Asks the calendar sync repository to sync one phone calendar, identified by its id, account and
 * account type, and returns the outcome through runApiResult. The waitForCompletion flag picks
 * between the repository's sync and syncAndWait methods.
 */
package ru.obletro.i_calendars.use_case

import ru.obletro.i_calendars.repository.sync.CalendarSyncRepository

import unnamed.ApiUseCase
import unnamed.RequestResult

class SyncUserPhoneCalendarsUseCase(
    private val calendarSyncRepository: CalendarSyncRepository
) : ApiUseCase<SyncUserPhoneCalendarsUseCase.Params, Unit>() {

    class Params(
        val calendarId: Int,
        val calendarAccount: String,
        val calendarAccountType: String,
        /** Если true, запускаем синхронизацию и ждём завершения (может быть дольше по времени). */
        val waitForCompletion: Boolean = false
    )

    override suspend operator fun invoke(input: Params): RequestResult<Unit> =
        runApiResult {
            /**
             * Only the flag decides which repository method runs. Both branches forward the same
             * three identifiers unchanged.
             */
            if (input.waitForCompletion) {
                calendarSyncRepository.syncAndWait(
                    calendarId = input.calendarId,
                    calendarAccount = input.calendarAccount,
                    calendarAccountType = input.calendarAccountType
                )
            } else {
                calendarSyncRepository.sync(
                    calendarId = input.calendarId,
                    calendarAccount = input.calendarAccount,
                    calendarAccountType = input.calendarAccountType
                )
            }
        }
}
