/*
 * Sets the user's email through the API, then passes the response on to updateSelfProfileRequest.
 * The callAndMap helper comes from the injected RequestResultHandler through Kotlin class
 * delegation.
 */
package ru.obletro.i_user.use_case

import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.SetEmailRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UpdateSelfProfileRequest
import unnamed.mapSuccess

class SetEmailUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
    private val updateSelfProfileRequest: UpdateSelfProfileRequest,
) : ApiUseCase<String, RequestResult<Unit>>(),
    RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: String): RequestResult<Unit> {
        val response = callAndMap { api.setEmail(body = SetEmailRequest(email = input)) }
        // The profile update runs inside mapSuccess, so it works on the mapped value of response
        // and not on the raw API reply.
        return response.mapSuccess {
            updateSelfProfileRequest(it)
        }
    }

}
