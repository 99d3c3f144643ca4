/*
 * Sends a vote on one tip by wrapping the upvote flag in a RateAirportTipRequest and passing it
 * with the tip id to AirportTipsApi.rateTip, inside call, so the caller gets a RequestResult of
 * Unit.
 */
package ru.obletro.i_airport_tips.use_case

import ru.obletro.i_airport_tips.api.AirportTipsApi
import ru.obletro.i_airport_tips.api.request.RateAirportTipRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class RateAirportTipUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AirportTipsApi
) : ApiUseCase<RateAirportTipUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return call {
            api.rateTip(
                input.tipId,
                RateAirportTipRequest(
                    input.upvote
                )
            )
        }
    }

    class Params(
        val tipId: Long,
        val upvote: Boolean
    )
}
