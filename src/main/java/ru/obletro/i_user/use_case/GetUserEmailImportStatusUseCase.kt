/*
 * Loads the import status of the user's email list through the same repository as the forward
 * status. It passes the request type and update period on unchanged and returns the repository's
 * flow as is.
 */
package ru.obletro.i_user.use_case

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.i_user.repository.email_import.UserEmailImportRepository

import unnamed.UseCase
import unnamed.RequestType
import unnamed.ForwardRequestOptions
import unnamed.RequestResult
import unnamed.Wrapper

class GetUserEmailImportStatusUseCase(
    private val repository: UserEmailImportRepository
) : UseCase<GetUserEmailImportStatusUseCase.Params, Flow<RequestResult<Wrapper<UserEmailsListImportStatusInfo>>>>() {

    /**
     * This has the same shape as the forward-status Params but is a separate class, so the two use
     * cases take distinct input types.
     */
    class Params(
        val request: RequestType,
        val updatePeriod: ForwardRequestOptions
    )

    override suspend operator fun invoke(input: Params): Flow<RequestResult<Wrapper<UserEmailsListImportStatusInfo>>> {
        return repository.loadEmailsImportStatus(
            input.request,
            input.updatePeriod
        )
    }
}
