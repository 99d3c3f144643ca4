package ru.obletro.i_settings

import ru.obletro.i_settings.data.user.UserSettingsStorage
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsStorage
import unnamed.UserLogoutListener

class SettingsLogoutListener(
    private val userSettingsStorage: UserSettingsStorage,
    private val flightNotificationSettingsStorage: FlightNotificationSettingsStorage,
) : UserLogoutListener {

    /**
     * Runs on logout; both calls always run, and any exception from either is dropped, so callers
     * never see a clearing failure.
     */
    override suspend operator fun invoke() {
        // Each storage is cleared independently; a failure in one does not stop the other
        runCatching { userSettingsStorage.clear() }
        runCatching { flightNotificationSettingsStorage.clearAll() }
    }
}
