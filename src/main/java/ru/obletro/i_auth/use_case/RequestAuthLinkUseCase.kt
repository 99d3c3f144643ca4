/*
 * Asks the server to send an auth link to an email address. The AuthApi call is wrapped in call
 * from the delegated RequestResultHandler, and the result comes back as a RequestResult.
 */
package ru.obletro.i_auth.use_case

import ru.obletro.i_auth.api.AuthApi
import ru.obletro.i_auth.api.request.RequestAuthLinkRequest

import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class RequestAuthLinkUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: AuthApi,
) : ApiUseCase<RequestAuthLinkUseCase.Params, RequestResult<Unit>>(), RequestResultHandler by requestResultHandler {

    override suspend operator fun invoke(input: Params): RequestResult<Unit> = call {
        api.requestAuthLink(RequestAuthLinkRequest(input.email))
    }

    /**
     * Holds only the email, which is passed unchanged into RequestAuthLinkRequest.
     */
    class Params(
        val email: String,
    )
}
