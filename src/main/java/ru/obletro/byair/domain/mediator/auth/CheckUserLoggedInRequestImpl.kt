package ru.obletro.byair.domain.mediator.auth

import ru.obletro.i_auth.use_case.CheckUserLoggedInUseCase
import unnamed.CheckUserLoggedInRequest
import unnamed.RequestResult

/**
 * Answers the sync's and the push token's question through the auth module's check: a user is
 * logged in while a non-blank auth token is stored.
 */
class CheckUserLoggedInRequestImpl(
    private val checkUserLoggedInUseCase: CheckUserLoggedInUseCase,
) : CheckUserLoggedInRequest {

    override suspend fun invoke(): RequestResult<Boolean> = checkUserLoggedInUseCase()
}
