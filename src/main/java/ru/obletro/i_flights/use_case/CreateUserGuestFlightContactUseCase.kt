/*
 * Registers a guest subscriber for a flight through FlightsApi, choosing the WhatsApp or Telegram
 * endpoint from the requested contact type. invoke builds the matching request from Params, runs
 * it inside callAndMap, and maps the outcome into a Result variant with mapResult.
 */
package ru.obletro.i_flights.use_case

import kotlinx.serialization.Serializable
import ru.obletro.domain.nullIfEmpty
import ru.obletro.domain.user.UserSavedFlightContactsInfo
import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.AddFlightTelegramGuestSubscriberRequest
import ru.obletro.i_flights.api.request.AddFlightWhatsGuestSubscriberRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapResult

/**
 * RequestResultHandler members are forwarded to the injected requestResultHandler by delegation.
 */
class CreateUserGuestFlightContactUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : ApiUseCase<CreateUserGuestFlightContactUseCase.Params, CreateUserGuestFlightContactUseCase.Result>(),
    RequestResultHandler by requestResultHandler {

    sealed class Error : Throwable() {
        class AlreadyExists : Error()
    }

    @Serializable
    sealed interface Result {
        @Serializable
        class WhatsApp(
            val contact: UserSavedFlightContactsInfo.ContactInfo,
            val canAddToFlight: Boolean,
            val totalActive: Int
        ) : Result

        @Serializable
        class Telegram(
            val url: String
        ) : Result
    }

    class Params(
        val flightId: Long,
        val type: Type
    )

    sealed interface Type {
        /**
         * Phone is nullable and is forwarded as is, while the name goes through nullIfEmpty first.
         */
        class WhatsApp(val phone: String?, val name: String, val language: String) : Type
        class Telegram(val name: String, val language: String) : Type
    }

    /**
     * The when is exhaustive over the sealed Type, so a new Type subclass needs its own branch
     * here before this compiles.
     */
    override suspend fun invoke(input: Params): RequestResult<Result> = when(val type = input.type) {
        is Type.WhatsApp -> callAndMap {
            // Arguments are positional, so their order must match the request constructor: flight
            // id, phone, name, language.
            api.addFlightWhatsGuestSubscriber(
                AddFlightWhatsGuestSubscriberRequest(
                    input.flightId,
                    type.phone,
                    type.name.nullIfEmpty(),
                    type.language
                )
            )
        }
        is Type.Telegram -> callAndMap {
            // the second request parameter keeps its default value
            api.addFlightTelegramGuestSubscriber(
                AddFlightTelegramGuestSubscriberRequest(
                    input.flightId,
                    name = type.name.nullIfEmpty(),
                    language = type.language
                )
            )
        }
    }.mapResult(CreateUserGuestFlightContactUseCaseInvokeClosure2())
}
