/*
 * Sends a delete for one user tip by id through AirportTipsApi.deleteUserTips, wrapped in call so
 * the outcome comes back as a RequestResult of Unit.
 */
package ru.obletro.i_airport_tips.use_case

import ru.obletro.i_airport_tips.api.AirportTipsApi

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class DeleteUserTipUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AirportTipsApi
) : ApiUseCase<DeleteUserTipUseCase.Params, Unit>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<Unit> {
        return call {
            api.deleteUserTips(input.id)
        }
    }

    class Params(val id: Long)
}
