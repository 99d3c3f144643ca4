/*
 * Passes a flight id and request type straight to the flight notification settings repository and
 * returns its flow of wrapped preferences, adding no mapping or error handling.
 */
package ru.obletro.i_settings.use_case

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.notifications.NotificationsPreferences
import ru.obletro.i_settings.repository.flight_notifications.FlightNotificationSettingsRepository

import unnamed.RequestType
import unnamed.RequestResult
import unnamed.UseCase
import unnamed.Wrapper

class GetFlightNotificationSettingsCase(
    private val repository: FlightNotificationSettingsRepository
) : UseCase<GetFlightNotificationSettingsCase.Params, Flow<RequestResult<Wrapper<NotificationsPreferences>>>>() {

	/**
	 * The requestType reaches the repository as given, so Default applies only when callers omit
	 * it.
	 */
	override suspend operator fun invoke(input: Params): Flow<RequestResult<Wrapper<NotificationsPreferences>>> =
		repository.getSettings(input.flightId, input.requestType)

	/**
	 * When no type is given, requestType falls back to RequestType.Default.
	 */
	class Params(val flightId: Long, val requestType: RequestType = RequestType.Default)
}
