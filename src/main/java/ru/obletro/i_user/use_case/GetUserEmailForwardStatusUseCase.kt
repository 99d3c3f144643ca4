/*
 * Loads the user's email forward status by passing the request type and update period straight to
 * the email import repository and returning its flow unchanged. Params bundles both values so the
 * use case fits the single-input UseCase contract.
 */
package ru.obletro.i_user.use_case

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.user.UserEmailForwardStatusInfo
import ru.obletro.i_user.repository.email_import.UserEmailImportRepository

import unnamed.UseCase
import unnamed.RequestType
import unnamed.ForwardRequestOptions
import unnamed.RequestResult
import unnamed.Wrapper

/**
 * Retrieves user email forward status.
 */
class GetUserEmailForwardStatusUseCase(
    private val repository: UserEmailImportRepository
) :
    UseCase<GetUserEmailForwardStatusUseCase.Params, Flow<RequestResult<Wrapper<UserEmailForwardStatusInfo>>>>() {

    class Params(
        val request: RequestType,
        val updatePeriod: ForwardRequestOptions,
    )

    /**
     * No mapping or error handling happens here; results arrive exactly as loadEmailForwardStatus
     * emits them.
     */
    override suspend operator fun invoke(input: Params): Flow<RequestResult<Wrapper<UserEmailForwardStatusInfo>>> {
        return repository.loadEmailForwardStatus(
            input.request,
            input.updatePeriod
        )
    }
}
