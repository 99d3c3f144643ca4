/*
 * Unsubscribes one flight from notifications through NotificationsApi and, only when that
 * succeeds, passes the same flight type on to FlightUnfollowedRequest. The chosen mode decides
 * whether a phone number goes into the request. The API call runs inside call, which comes from
 * the delegated RequestResultHandler and yields a RequestResult. onSuccess then chains the
 * follow-up request.
 */
package ru.obletro.i_notifications.use_case

import ru.obletro.i_notifications.api.NotificationsApi
import ru.obletro.i_notifications.api.request.SubscribeToFlightRequest
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest
import ru.obletro.i_notifications.util.buildPhone
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.onSuccess

/**
 * call and its mapping of failures come from the injected handler by delegation, so errors are
 * shaped however that handler decides.
 */
class UnfollowFlightsUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: NotificationsApi,
    private val request: FlightUnfollowedRequest,
) :
    ApiUseCase<UnfollowFlightsUseCase.Params, Unit>(),
    RequestResultHandler by requestResultHandler {

    sealed interface FlightType {
        class Single(
            val flightId: Long,
            val codeShareId: Long?,
            val mode: Mode
        ) : FlightType {
            /**
             * Only Phone puts a number into the request; Push and Completely both send a null
             * phone, so the server receives identical requests for those two.
             */
            sealed interface Mode {
                object Completely : Mode
                object Push : Mode
                class Phone(val phone: String, val countryCode: String) : Mode
            }
        }
    }

    class Params(val type: FlightType)

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return when (val type = input.type) {
            is FlightType.Single -> {
                call {
                    when (val mode = type.mode) {
                        is FlightType.Single.Mode.Phone -> {
                            // The number and country code are merged by buildPhone into the single
                            // phone string the request carries.
                            val phone = buildPhone(mode.phone, mode.countryCode)
                            api.unsubscribeFlight(
                                request = SubscribeToFlightRequest(
                                    flightId = type.flightId,
                                    phone = phone,
                                    codeShareId = type.codeShareId
                                )
                            )
                        }

                        is FlightType.Single.Mode.Push -> {
                            api.unsubscribeFlight(
                                request = SubscribeToFlightRequest(
                                    flightId = type.flightId,
                                    phone = null,
                                    codeShareId = type.codeShareId
                                )
                            )
                        }

                        is FlightType.Single.Mode.Completely -> {
                            // This request is built exactly as in the Push branch.
                            api.unsubscribeFlight(
                                request = SubscribeToFlightRequest(
                                    flightId = type.flightId,
                                    phone = null,
                                    codeShareId = type.codeShareId
                                )
                            )
                        }
                    }
                }
            }
        }.onSuccess {
            // This runs only after a successful unsubscribe and receives the original type, so its
            // receiver can still tell which mode was used.
            request(FlightUnfollowedRequest.Params(type = input.type))
        }
    }
}
