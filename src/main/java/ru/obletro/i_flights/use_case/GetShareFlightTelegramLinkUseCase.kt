/*
 * Requests a shareable Telegram link for one flight, optionally tied to a codeshare, and returns
 * the link text.
 */
package ru.obletro.i_flights.use_case

import ru.obletro.i_flights.api.FlightsApi
import ru.obletro.i_flights.api.request.GetShareFlightTelegramLinkRequest

import unnamed.UseCase
import unnamed.RequestResultHandler
import unnamed.mapSuspend

internal class GetShareFlightTelegramLinkUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: FlightsApi
) : UseCase<GetShareFlightTelegramLinkUseCase.Params, String>(),
    RequestResultHandler by requestResultHandler {

    /**
     * call comes from the delegated requestResultHandler and wraps the request; mapSuspend keeps
     * only the payload.
     */
    override suspend fun invoke(input: Params) = call {
        api.getShareFlightTelegramLink(input.let { GetShareFlightTelegramLinkRequest(it.flightId, it.codeshareId) })
    }.mapSuspend { it.payload }

    class Params(val flightId: Long, val codeshareId: Long?)
}
