/*
 * Disables a saved contact share on a flight: the share id goes into an API request, and the
 * injected result handler maps the response into the serializable Result.
 */
package ru.obletro.i_user.use_case

import kotlinx.serialization.Serializable
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.DisableSavedContactOnFlightRequest
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class DisableSavedContactOnFlightUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi
): ApiUseCase<DisableSavedContactOnFlightUseCase.Params, DisableSavedContactOnFlightUseCase.Result>(),
    RequestResultHandler by requestResultHandler {

    class Params (
        val shareId: Long
    )

    /**
     * Reports whether another contact can still be added to the flight and how many remain active.
     */
    @Serializable
    class Result (
        val canAddToFlight: Boolean,
        val totalActive: Int
    )

    override suspend operator fun invoke(input: Params): RequestResult<Result> {
        return callAndMap({
            api.disableSavedContactOnFlight(DisableSavedContactOnFlightRequest(input.shareId))
        })
    }
}
