/*
 * Suspend callback that, given a phone calendar's export info, runs the use case's phone-calendar
 * sync for that calendar's id, account name and account type, and returns the sync's result.
 */
package ru.obletro.i_calendars.use_case

import ru.obletro.domain.settings.UserSettingsInfo
import unnamed.RequestResult
import unnamed.success

// синхронизирует календарь телефона, если это требуется
internal class AddFlightToUserCalendarUseCaseInvokeClosure3(
    private val input: AddFlightToUserCalendarUseCase.Params,
    private val useCase: AddFlightToUserCalendarUseCase
) : suspend (UserSettingsInfo.UserCalendarSettingsInfo.ExportCalendarInfo) -> RequestResult<Unit> {

    override suspend fun invoke(
        info: UserSettingsInfo.UserCalendarSettingsInfo.ExportCalendarInfo
    ): RequestResult<Unit> {
        // With syncing turned off in the params, it succeeds at once and no sync is started.
        if (!input.shouldSyncCalendar) return RequestResult.success(Unit)

        val params = SyncUserPhoneCalendarsUseCase.Params(
            info.id,
            info.accountName,
            info.accountType
        )
        return useCase.syncUserPhoneCalendarsUseCase.invoke(params)
    }
}
