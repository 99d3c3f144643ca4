/*
 * Declares how a flight's notification preferences are fetched: as a flow of request results
 * selected by flight id and request type.
 */
package ru.obletro.i_settings.repository.flight_notifications

import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.notifications.NotificationsPreferences
import unnamed.Wrapper
import unnamed.RequestType
import unnamed.RequestResult

/**
 * Repository for [NotificationsPreferences]
 *
 */
interface FlightNotificationSettingsRepository {
    suspend fun getSettings(
        flightId: Long,
        requestType: RequestType,
    ): Flow<RequestResult<Wrapper<NotificationsPreferences>>>
}
