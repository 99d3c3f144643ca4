/*
 * Loads a flight's notification preferences by handing three lambdas to the delegated makeRequest:
 * a remote fetch through SettingsApi, a read from FlightNotificationSettingsStorage, and a
 * write-back into it. The request type is passed through untouched, so makeRequest decides which
 * lambdas run and in what order. Both storage calls key the cache by the flight id's decimal
 * string.
 */
package ru.obletro.i_settings.repository.flight_notifications

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.i_settings.api.SettingsApi
import unnamed.Wrapper
import unnamed.RequestType
import unnamed.RequestDataDelegate
import unnamed.RequestResultHandler
import unnamed.RequestResult

/**
 * Implementation of [FlightNotificationSettingsRepository]
 *
 */
internal class FlightNotificationSettingsRepositoryImpl(
    requestResultHandler: RequestResultHandler,
    requestDataDelegate: RequestDataDelegate,
    private val api: SettingsApi,
    private val storage: FlightNotificationSettingsStorage,
) : FlightNotificationSettingsRepository,
    RequestResultHandler by requestResultHandler,
    RequestDataDelegate by requestDataDelegate {
    /**
     * Remote results are wrapped by callAndMap. updateLocal writes only a Success to storage, so a
     * failed remote call leaves the cached entry unchanged.
     */
    override suspend fun getSettings(
        flightId: Long,
        requestType: RequestType,
    ): Flow<RequestResult<Wrapper<NotificationsPreferences>>> =
        makeRequest(
            requestType = requestType,
            remoteSource = {
                callAndMap { api.getFlightNotificationsSettings(flightId) }
            },
            localSource = {
                try {
                    RequestResult.Success(storage.get(flightId.toString()))
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine still stops. Without this, the
                    // Throwable branch below would turn it into an ordinary Failure.
                    throw e
                } catch (e: Throwable) {
                    // Any other storage error becomes a Failure value instead of escaping from
                    // localSource.
                    RequestResult.Failure(e)
                }
            },
            updateLocal = {
                if (it is RequestResult.Success) {
                    storage.set(flightId.toString(), it.value)
                }
            },
        )
}
