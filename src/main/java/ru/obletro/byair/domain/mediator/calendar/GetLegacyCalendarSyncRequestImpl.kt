/*
 * Turns stored calendar-sync user settings into the legacy sync result, which holds whether import
 * was enabled and which export calendar was chosen. Only the first value of the settings storage
 * flow is read, and null is returned when there is nothing to report.
 */
package ru.obletro.byair.domain.mediator.calendar

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.domain.calendar.ExportCalendarInfo
import ru.obletro.i_calendars.feature_request.GetLegacyCalendarSyncRequest
import ru.obletro.i_settings.data.user.UserSettingsDTO
import ru.obletro.i_settings.data.user.UserSettingsStorage

class GetLegacyCalendarSyncRequestImpl(
	private val userSettingsStorage: UserSettingsStorage,
) : GetLegacyCalendarSyncRequest {

	override suspend fun invoke(): GetLegacyCalendarSyncRequest.Result? {
		// An empty flow or a null stored value gives null. A non-null value of another type makes
		// the cast throw.
		val userSettings = userSettingsStorage.asFlow.firstOrNull()?.value as UserSettingsDTO? ?: return null
		val calendarSync = userSettings.calendarSync ?: return null
		// A missing import section counts as import disabled.
		val isImportEnabled = calendarSync.importCalendarInfo?.enabled ?: false
		// Copies the stored export calendar's id, display name, account name and account type into
		// the domain ExportCalendarInfo.
		val exportCalendarInfo = calendarSync.exportCalendarInfo?.let {
			ExportCalendarInfo(
				id = it.id,
				displayName = it.displayName,
				accountName = it.accountName,
				accountType = it.accountType,
			)
		}
		// Import off plus no export calendar gives null rather than a Result with both fields
		// empty.
		if (!isImportEnabled && exportCalendarInfo == null) return null
		return GetLegacyCalendarSyncRequest.Result(
			importEnabled = isImportEnabled,
			exportCalendar = exportCalendarInfo,
		)
	}
}
