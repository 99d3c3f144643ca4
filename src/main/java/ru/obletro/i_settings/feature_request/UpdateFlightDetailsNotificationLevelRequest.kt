package ru.obletro.i_settings.feature_request

import ru.obletro.domain.notifications.NotificationsPreferences

/**
 * Updates notification preferences of a flight
 *
 */
interface UpdateFlightDetailsNotificationLevelRequest {
    /**
     * Saves the given preferences for one flight. It returns no result, so failures surface as
     * thrown exceptions.
     */
    suspend operator fun invoke(flightId: Long, preferences: NotificationsPreferences)
}
