/*
 * Reads the export-calendar part of the user settings and returns only the first mapped result.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull
import ru.obletro.domain.settings.UserSettingsInfo.UserCalendarSettingsInfo.ExportCalendarInfo
import ru.obletro.i_calendars.feature_request.GetExportCalendarInfoRequest
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase

class ExportCalendarProvider(
    val getUserSettingsUseCase: GetUserSettingsUseCase
) : GetExportCalendarInfoRequest {

    /**
     * Collection stops after the first emission. If the flow completes without emitting, the
     * result is Data(null).
     */
    override suspend fun invoke(): LoadResult<ExportCalendarInfo> =
        ResultMappingFlow(getUserSettingsUseCase()) { settings ->
            settings.calendarSyncSettings.exportCalendar
        }
            .firstOrNull() ?: LoadResult.Data(null)
}
