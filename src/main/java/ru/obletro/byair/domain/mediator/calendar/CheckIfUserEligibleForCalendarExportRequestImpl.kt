/*
 * Decides whether calendar export is allowed. It reads the first value of the local user flow and
 * of the export-calendar flow. It returns Success(true) only when the user is a subscriber and an
 * export calendar with an account name is selected, and every shown path returns Success.
 */
package ru.obletro.byair.domain.mediator.calendar

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.domain.nullIfEmpty
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarExportRequest
import ru.obletro.i_calendars.use_case.GetExportCalendarUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.RequestResult
import unnamed.getOrDefault

class CheckIfUserEligibleForCalendarExportRequestImpl(
	private val getExportCalendarUseCase: GetExportCalendarUseCase,
	private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : CheckIfUserEligibleForCalendarExportRequest {

	override suspend fun invoke(): RequestResult<Boolean> {
		// No emitted user, or a result that getOrDefault turns into null, gives Success(false)
		// rather than an error.
		val user = getLocalUserInfoUseCase().firstOrNull()?.getOrDefault(null) ?: return RequestResult.Success(false)
		// A null calendar, a null account name, or one that nullIfEmpty maps to null all count as
		// no selected calendar.
		val hasSelectedCalendar = getExportCalendarUseCase().firstOrNull()?.getOrDefault(null)?.accountName?.nullIfEmpty() != null
		return RequestResult.Success(hasSelectedCalendar && user.isSubscriber)
	}
}
