/*
 * Handles a SyncCalendarCommand in three steps, in order: it turns calendar import on in the user
 * settings, queues the flight-import worker to start immediately, and records a settings-toggle
 * analytics event. The caller gets nothing back, because the returned flow is empty and all the
 * work happens as side effects before it is returned.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.obletro.byair.domain.calendar_sync.ImportUserFlightsWorker
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase
import ru.obletro.i_settings.use_case.UpdateUserSettingsUseCase

class SyncCalendarImportHandler(
    private val context: Context,
    private val updateUserSettingsUseCase: UpdateUserSettingsUseCase,
    private val analyticsTrackerUseCase: AnalyticsTrackerUseCase
): BaseUseCase<SyncCalendarCommand>(SyncCalendarCommand::class) {

    override suspend fun invoke(command: SyncCalendarCommand): Flow<Any> {
        AppLogger.e("SyncCalendarImportFlightsCommandHandler start worker command", "MIINE")
        val params: UpdateUserSettingsUseCase.Params = UpdateUserSettingsUseCase.Params(
            importCalendar = UpdateUserSettingsUseCase.ImportCalendar(
                isImportCalendarEnable = true,
            )
        )
        updateUserSettingsUseCase(params)
        // The worker is queued only after the settings update call has returned, and with no
        // delay.
        ImportUserFlightsWorker.enqueue(
            context = context,
            startImmediately = true,
            delayMillis = 0L
        )
        val analyticsParams = AnalyticsTrackerUseCase.Params(
            listOf(
                AnalyticsTrackerUseCase.AnalyticsEventWrapper(
                    ToggleSettingsEvent(ToggleSettingsEvent.ToggleSettings.Toggle)
                )
            )
        )
        analyticsTrackerUseCase(analyticsParams)
        return emptyFlow()
    }
}
