/*
 * Sends a new purpose for one email to the user API, converting the purpose enum to its string
 * form for UpdateAutoEmailPurposeRequest.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserEmailImportStatusInfo
import ru.obletro.i_user.api.UserApi
import ru.obletro.i_user.api.request.UpdateAutoEmailPurposeRequest

import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.UseCase

class UpdateAutoEmailPurposeUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi
) : UseCase<UpdateAutoEmailPurposeUseCase.Params, Unit>(),
    RequestResultHandler by requestResultHandler {

    /**
     * call comes from the injected RequestResultHandler through delegation, and its result is the
     * RequestResult this use case returns for the API request.
     */
    override suspend fun invoke(input: Params): RequestResult<Unit> = call {
        api.updateAutoEmailPurpose(
            input.emailId,
            UpdateAutoEmailPurposeRequest(
                UserEmailImportStatusInfo.EmailPurpose.toString(input.purpose)
            )
        )
    }

    class Params(
        val emailId: Int,
        val purpose: UserEmailImportStatusInfo.EmailPurpose
    )
}
