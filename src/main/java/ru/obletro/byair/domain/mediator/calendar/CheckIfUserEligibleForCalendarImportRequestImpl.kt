/*
 * Decides whether calendar import is allowed. It first sends a subscription-status update, then
 * reads the first local user and the first list of import calendars. It returns Success(true) only
 * for a subscriber with at least one active import calendar.
 */
package ru.obletro.byair.domain.mediator.calendar

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.i_calendars.feature_request.CheckIfUserEligibleForCalendarImportRequest
import ru.obletro.i_calendars.use_case.GetImportCalendarsUseCase
import ru.obletro.i_user.use_case.GetLocalUserInfoUseCase
import unnamed.RequestResult
import unnamed.UpdateUserSubscriptionStatusRequest
import unnamed.getOrDefault

class CheckIfUserEligibleForCalendarImportRequestImpl(
	private val getImportCalendarsUseCase: GetImportCalendarsUseCase,
	private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
	private val updateUserSubscriptionStatusRequest: UpdateUserSubscriptionStatusRequest,
) : CheckIfUserEligibleForCalendarImportRequest {

	override suspend fun invoke(): RequestResult<Boolean> {
		// Runs before the user is read, so that read comes after the update request. Its returned
		// result is not checked.
		updateUserSubscriptionStatusRequest.invoke(true)
		// A missing or defaulted user returns Success(false) without looking at calendars.
		val user = getLocalUserInfoUseCase().firstOrNull()?.getOrDefault(null) ?: return RequestResult.Success(false)
		// An empty or missing list, or a defaulted empty list, gives false. One active calendar is
		// enough for true.
		val hasActiveCalendar = getImportCalendarsUseCase().firstOrNull()?.getOrDefault(emptyList())
			?.any { it.isActive } == true
		return RequestResult.Success(
			hasActiveCalendar && user.isSubscriber
		)
	}
}
