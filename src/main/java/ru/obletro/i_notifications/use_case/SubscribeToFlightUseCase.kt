/*
 * Subscribes a flight to notifications through the notifications API, by phone or by push, and
 * turns the reply into a Result. Params choose the request shape, the API call's outcome is mapped
 * on success and on error, and a successful subscription is passed on to the followed-flight
 * request before the Result is returned.
 */
package ru.obletro.i_notifications.use_case

import ru.obletro.domain.errors.ApiError
import ru.obletro.domain.flights.FlightSubscriptionType
import ru.obletro.domain.notifications.NotificationsPreferences.NotificationsType
import ru.obletro.i_notifications.api.NotificationsApi
import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest
import ru.obletro.i_notifications.feature_request.FlightFollowedRequest
import ru.obletro.i_notifications.util.buildPhone
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapError
import unnamed.mapSuccess

/**
 * RequestResultHandler is implemented by delegating every member to the injected handler.
 */
class SubscribeToFlightUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: NotificationsApi,
    private val flightFollowedRequest: FlightFollowedRequest
): ApiUseCase<SubscribeToFlightUseCase.Params, RequestResult<SubscribeToFlightUseCase.Result>>(), RequestResultHandler by requestResultHandler{

    override suspend fun invoke(input: Params): RequestResult<Result> {
        return call { api.subscribeToFlight(createRequest(input)) }
            .mapSuccess {
                val subscriptionType = FlightSubscriptionType.fromType(it.payload.pushSubscriptionType)
                val notificationsType =
                    it.payload.notificationLevel?.let { NotificationsType.fromType(it) }
                val flightFollowedParams =
                    FlightFollowedRequest.Params(
                        id = input.flightId,
                        subscriptionType = subscriptionType
                    )

                // This runs only on the success path, so a failed subscription never reaches the
                // followed-flight request; its return value is not used.
                flightFollowedRequest(flightFollowedParams)
                Result(
                    newSubscriptionType = subscriptionType,
                    notificationsType = notificationsType
                )
            }
            .mapError {
                // 403 from the API means no flight tracks are left
                when {
                    // Only an ApiError with code 403 is replaced; an ApiError with 404, or any
                    // other error type, passes through unchanged.
                    it is ApiError && it.errorCode == 403 -> Error.NoFreeFlightTracksLeft()
                    else -> it
                }
            }
    }

    private fun createRequest(input: Params): SubscribeToFlightRequest {
        // Phone mode sends a built phone with no codeShareId, while Push mode sends no phone but
        // passes codeShareId and ownership, which Phone mode leaves at the request's default.
        return when (val mode = input.mode) {
            is Mode.Phone -> SubscribeToFlightRequest(
                flightId = input.flightId,
                phone = buildPhone(mode.phone, mode.countryCode),
                codeShareId = null
            )

            is Mode.Push -> SubscribeToFlightRequest(
                flightId = input.flightId,
                phone = null,
                codeShareId = mode.codeShareId,
                ownership = mode.ownership
            )
        }
    }

    class Params(
        val flightId: Long,
        val mode: Mode
    )

    sealed interface Mode {
        class Push(val codeShareId: Long?, val ownership: String) : Mode
        class Phone(val phone: String, val countryCode: String) : Mode
    }

    class Result(
        val newSubscriptionType: FlightSubscriptionType,
        val notificationsType: NotificationsType?,
    )

    sealed interface Error {
        /**
         * It extends Throwable so it can travel through the same error channel as ApiError.
         */
        class NoFreeFlightTracksLeft : Throwable(), Error
    }
}
