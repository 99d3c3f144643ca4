/*
 * Decodes a response holding a single url and maps it into the Telegram result type of
 * CreateUserGuestFlightContactUseCase.
 */
package ru.obletro.i_flights.api.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import ru.obletro.i_flights.use_case.CreateUserGuestFlightContactUseCase
import unnamed.MappableResponse

@Keep
@Serializable
class AddFlightTelegramGuestSubscriberResponseObj(
    val url: String
): MappableResponse<CreateUserGuestFlightContactUseCase.Result.Telegram> {

    /**
     * Builds a new result on each call, passing the url through unchanged.
     */
    override fun transform(): CreateUserGuestFlightContactUseCase.Result.Telegram {
        return CreateUserGuestFlightContactUseCase.Result.Telegram(
            url = url
        )
    }

}
