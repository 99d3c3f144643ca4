/*
 * Sends a request to create a saved flight contact through UserApi and returns the outcome as a
 * RequestResult. The Params variant decides which endpoint is called and how its response is
 * shaped. Telegram responses are wrapped into Result.Telegram, while the WhatsApp branch returns
 * whatever callAndMap yields, unwrapped.
 */
package ru.obletro.i_user.use_case

import kotlinx.serialization.Serializable
import ru.obletro.domain.nullIfEmpty
import ru.obletro.domain.user.UserSavedFlightContactsInfo
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.CreateUserSavedFlightContactRequest
import ru.obletro.i_user.api.request.CreateUserSavedFlightContactTelegramRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.mapSuccess

/**
 * Creates a saved flight contact for WhatsApp or Telegram.
 */
class CreateUserSavedFlightContactUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : ApiUseCase<CreateUserSavedFlightContactUseCase.Params, CreateUserSavedFlightContactUseCase.Result>(),
    RequestResultHandler by requestResultHandler {

    /**
     * The subtype picks the endpoint: WhatsApp carries every field of the full contact request,
     * and Telegram carries only language and name.
     */
    sealed interface Params {
        class WhatsApp(
            val channel: UserSavedFlightContactsInfo.ContactChannel,
            val deeplinkId: Int?,
            val language: String,
            val name: String,
            val recipient: String,
            val telegramRecipientId: Int?,
        ) : Params

        class Telegram(
            val language: String,
            val name: String,
        ) : Params
    }

    @Serializable
    sealed interface Result {
        @Serializable
        class WhatsApp(
            val contact: UserSavedFlightContactsInfo.ContactInfo,
            val canAddContact: Boolean,
        ) : Result

        /**
         * Built only from the Telegram endpoint's success value, which must therefore be a String.
         */
        @Serializable
        class Telegram(
            val url: String,
        ) : Result
    }

    override suspend fun invoke(input: Params): RequestResult<Result> {
        // Both branches pass name through nullIfEmpty before building the request. Other fields
        // are copied unchanged, including nullable deeplinkId and telegramRecipientId.
        return when (input) {
            is Params.Telegram -> callAndMap { api.createUserSavedFlightContactTelegram(
                CreateUserSavedFlightContactTelegramRequest(
                    language = input.language,
                    name = input.name.nullIfEmpty(),
                )
            ) }.mapSuccess { Result.Telegram(it) }

            is Params.WhatsApp -> callAndMap { api.createUserSavedFlightContact(
                CreateUserSavedFlightContactRequest(
                    channel = input.channel,
                    deeplinkId = input.deeplinkId,
                    language = input.language,
                    name = input.name.nullIfEmpty(),
                    recipient = input.recipient,
                    telegramRecipientId = input.telegramRecipientId,
                )
            ) }
        }
    }
}
