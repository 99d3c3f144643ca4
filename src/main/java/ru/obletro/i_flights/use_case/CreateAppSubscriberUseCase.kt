/*
 * Subscribes a WhatsApp or Telegram channel to a flight by building the matching request from
 * Params.type and sending it through FlightsApi. The request runs inside call, and mapFailure then
 * turns an ApiException with code 400 into Error.AlreadyExists while passing other failures on
 * unchanged.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.AddFlightTelegramSubscriberRequest
import ru.obletro.i_flights.api.request.AddFlightWhatsAppSubscriberRequest

import unnamed.ApiException
import unnamed.UseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapError as mapFailure

class CreateAppSubscriberUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi,
) : UseCase<CreateAppSubscriberUseCase.Params, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    class Params(
        val flightId: Long,
        val codeshareId: Long?,
        val type: Type,
    )

    /**
     * Because Type is sealed, the when in invoke covers every case and needs no else branch.
     */
    sealed interface Type {

        class WhatsApp(
            val phone: String?,
            val historyId: Int?,
        ) : Type

        /**
         * Unlike WhatsApp, historyId is required here, and both kinds send it as lastFlightId.
         */
        class Telegram(
            val historyId: Int,
        ) : Type
    }

    sealed class Error : Throwable() {
        class AlreadyExists : Error()
    }

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return call {
            when (val type = input.type) {
                is Type.WhatsApp -> {
                    val request = AddFlightWhatsAppSubscriberRequest(
                        id = input.flightId,
                        codeshareId = input.codeshareId,
                        phone = type.phone,
                        lastFlightId = type.historyId
                    )
                    api.addFlightWhatsAppSubscriber(request)
                }

                is Type.Telegram -> {
                    val request = AddFlightTelegramSubscriberRequest(
                        id = input.flightId,
                        codeshareId = input.codeshareId,
                        lastFlightId = type.historyId
                    )
                    api.addFlightTelegramSubscriber(request)
                }
            }
            // Whatever the API calls return is dropped, so the wrapped block yields Unit to match
            // RequestResult<Unit>.
            Unit
        }.mapFailure {
            // An HTTP 400 from the API is reported as AlreadyExists
            if (it is ApiException && it.code == 400) {
                Error.AlreadyExists()
            } else {
                it
            }
        }
    }
}
