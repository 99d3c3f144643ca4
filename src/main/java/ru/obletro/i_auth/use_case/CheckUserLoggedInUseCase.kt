/*
 * Reports whether a user is logged in by fetching the stored auth token and checking its content.
 */
package ru.obletro.i_auth.use_case

import unnamed.RequestResult
import unnamed.BaseUseCase
import unnamed.mapSuspend

class CheckUserLoggedInUseCase internal constructor(
    private val getUserAuthTokenUseCase: GetUserAuthTokenUseCase
) : BaseUseCase<Boolean>() {

    override suspend fun invoke(): RequestResult<Boolean> {
        return getUserAuthTokenUseCase.invoke().mapSuspend {
            // A whitespace-only token such as "  " counts as logged out.
            it.trim().isNotEmpty()
        }
    }
}
