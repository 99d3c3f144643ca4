/*
 * Builds the notifications settings screen model by mapping each emission of the user settings
 * flow into a NotificationsSettingsModel. The flight compensations switch comes from a remote
 * config boolean that is read once, when doWork is called. Battery optimization state and the
 * exact alarm requirement are worked out again inside map for every settings emission.
 */
package ru.obletro.byair.features.settings_tab.sub_features.notifications.store.commands

import android.content.Context
import android.os.Build
import android.os.PowerManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.CommandHandler
import unnamed.ExactAlarmChecker
import ru.obletro.i_settings.use_case.GetUserSettingsUseCase
import unnamed.NotificationsSettingsModel
import unnamed.ViewModelHolder
import unnamed.getOrDefault

class NotificationsLoadDataCommandHandler(
    private val getUserSettingsUseCase: GetUserSettingsUseCase,
    private val notificationsFeatureValidator: ExactAlarmChecker,
    private val checkFlightCompensationsEnabledUseCase: ViewModelHolder,
) : CommandHandler<NotificationsStoreCommand.LoadNotificationsSettings>(
    NotificationsStoreCommand.LoadNotificationsSettings::class
) {
    /**
     * The compensations flag is captured before the flow is built, so a remote change after this
     * call does not reach later emissions of the returned flow.
     */
    override suspend fun doWork(
        command: NotificationsStoreCommand.LoadNotificationsSettings
    ): Flow<NotificationsSettingsModel> {
        // Falls back to enabled when the remote flag cannot be read
        val flightCompensationEnabled: Boolean =
            checkFlightCompensationsEnabledUseCase.remoteConfigProvider
                .getBoolean("flight_compensations_enabled")
                .getOrDefault(true)

        return getUserSettingsUseCase()
            .map { settings ->
                val context = notificationsFeatureValidator.context
                // The context comes from the exact alarm checker, so the power manager and the
                // package name below both belong to that context.
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // Always false below the M SDK level, where the power manager cannot report it.
                val isBatteryOptimizationEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !powerManager.isIgnoringBatteryOptimizations(context.packageName)
                // Both device checks run per emission. A settings update therefore also refreshes
                // battery and alarm state, even when neither changed.
                NotificationsSettingsModel(
                    settings = settings,
                    isBatteryOptimizationEnabled = isBatteryOptimizationEnabled,
                    exactAlarmRequired = notificationsFeatureValidator.shouldRequestExactAlarm(),
                    isFlightCompensationsEnabled = flightCompensationEnabled
                )
            }
    }
}
