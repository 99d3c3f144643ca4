package unnamed

import ru.obletro.domain.settings.UserSettingsInfo

/**
 * The notifications screen's model: the user's settings with the device's battery and
 * exact-alarm state and whether flight compensations are on; the load handler's news to the
 * notifications store.
 */
data class NotificationsSettingsModel(
    val settings: RequestResult<UserSettingsInfo>,
    val isBatteryOptimizationEnabled: Boolean,
    val exactAlarmRequired: Boolean,
    val isFlightCompensationsEnabled: Boolean,
) : NotificationsEffect
