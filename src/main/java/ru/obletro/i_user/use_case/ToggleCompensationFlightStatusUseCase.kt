/*
 * Claims or unclaims compensation for a list of flights. Params.operationType picks the API
 * endpoint, and callAndMap from the delegated RequestResultHandler wraps the reply as
 * RequestResult<CompensationFlightInfo>.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.CompensationFlightInfo
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.CompensationFlightsIdsRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class ToggleCompensationFlightStatusUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : ApiUseCase<ToggleCompensationFlightStatusUseCase.Params, RequestResult<CompensationFlightInfo>>(),
    RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<CompensationFlightInfo> =
        callAndMap {
            // This when is an expression over Type, so it must stay exhaustive: a new Type
            // constant needs its own branch or the code will not compile. Both branches send
            // flightIds unchanged, even an empty list.
            when (input.operationType) {
                Type.Claim -> api.claimCompensationFlights(
                    CompensationFlightsIdsRequest(input.flightIds)
                )
                Type.Unclaim -> api.unclaimCompensationFlights(
                    CompensationFlightsIdsRequest(input.flightIds)
                )
            }
        }

    class Params(
        val flightIds: List<Long>,
        val operationType: Type,
    )

    enum class Type {
        Claim,
        Unclaim
    }

}
