/*
 * Deletes a user email by its integer input through UserApi and returns the resulting import
 * status info as a RequestResult.
 */
package ru.obletro.i_user.use_case

import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.i_user.api.UserApi
import unnamed.ApiUseCase
import unnamed.RequestResult
import unnamed.RequestResultHandler

class DeleteUserEmailUseCase(
    requestResultHandler: RequestResultHandler,
    private val api: UserApi,
) : RequestResultHandler by requestResultHandler,
    ApiUseCase<Int, UserEmailsListImportStatusInfo>() {

    override suspend operator fun invoke(
        input: Int,
    ): RequestResult<UserEmailsListImportStatusInfo> {
        // callAndMap turns the API response into the RequestResult returned here.
        return callAndMap { api.deleteUserEmail(input) }
    }
}
